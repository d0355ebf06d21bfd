// Stand-in for the IDE's com.intellij.openapi.util.text.HtmlChunk: pieces of HTML text.
package com.intellij.openapi.util.text;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class HtmlChunk {
  public static HtmlChunk raw(String html) {
    return new HtmlChunk() {
      @Override
      void appendTo(StringBuilder builder) {
        builder.append(html);
      }
    };
  }

  public static Element tag(String name) {
    return new Element(name);
  }

  public static Element div() {
    return tag("div");
  }

  public static Element div(String style) {
    return div().attr("style", style);
  }

  public static Element body() {
    return tag("body");
  }

  public static Element html() {
    return tag("html");
  }

  public Element wrapWith(Element element) {
    return element.child(this);
  }

  abstract void appendTo(StringBuilder builder);

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    appendTo(builder);
    return builder.toString();
  }

  public static final class Element extends HtmlChunk {
    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<HtmlChunk> children = new ArrayList<>();

    Element(String name) {
      this.name = name;
    }

    public Element attr(String attribute, String value) {
      attributes.put(attribute, value);
      return this;
    }

    public Element addRaw(String html) {
      return child(raw(html));
    }

    public Element child(HtmlChunk chunk) {
      children.add(chunk);
      return this;
    }

    @Override
    void appendTo(StringBuilder builder) {
      builder.append('<').append(name);
      attributes.forEach((k, v) -> builder.append(' ').append(k).append("=\"").append(v.replace("\"", "&quot;")).append('"'));
      builder.append('>');
      children.forEach(child -> child.appendTo(builder));
      builder.append("</").append(name).append('>');
    }
  }
}
