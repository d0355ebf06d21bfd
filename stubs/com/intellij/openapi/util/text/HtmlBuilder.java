// Stand-in for the IDE's com.intellij.openapi.util.text.HtmlBuilder: a sequence of HTML pieces.
package com.intellij.openapi.util.text;

import java.util.ArrayList;
import java.util.List;

public final class HtmlBuilder {
  private final List<HtmlChunk> chunks = new ArrayList<>();

  public HtmlBuilder append(HtmlChunk chunk) {
    chunks.add(chunk);
    return this;
  }

  public HtmlChunk.Element wrapWith(HtmlChunk.Element element) {
    chunks.forEach(element::child);
    return element;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    chunks.forEach(chunk -> builder.append(chunk));
    return builder.toString();
  }
}
