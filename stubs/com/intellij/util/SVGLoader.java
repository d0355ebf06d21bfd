// Stand-in for the IDE's com.intellij.util.SVGLoader: reads the SVG's size and gives a plain image of it
// (the stand-in does not draw the SVG itself).
package com.intellij.util;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SVGLoader {
  private static final Pattern SIZE = Pattern.compile("<svg[^>]*?width=\"(\\d+)\"[^>]*?height=\"(\\d+)\"");

  private SVGLoader() {
  }

  public static Image load(URL url, float scale) throws IOException {
    try (InputStream in = url.openStream()) {
      return load(in, scale);
    }
  }

  public static Image load(InputStream in, float scale) throws IOException {
    String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    Matcher matcher = SIZE.matcher(text);
    if (!matcher.find()) {
      throw new IOException("Not an SVG image");
    }
    int width = Math.round(Integer.parseInt(matcher.group(1)) * scale);
    int height = Math.round(Integer.parseInt(matcher.group(2)) * scale);
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.DARK_GRAY);
    g.drawOval(0, 0, width - 1, height - 1);
    g.dispose();
    return image;
  }
}
