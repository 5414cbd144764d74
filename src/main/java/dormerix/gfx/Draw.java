/*
 * Every call goes through g, which App sets at the start of each paint. drawString and drawImage
 * turn an anchor into a top-left corner through left and top. For example, anchor 33
 * (HCENTER|BOTTOM) places a 40x20 image at (100, 160) with its corner at (80, 140).
 */
package dormerix.gfx;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Draws on the Graphics of the frame being painted. Anchors: 1 HCENTER, 2 VCENTER, 4 LEFT,
 * 8 RIGHT, 16 TOP, 32 BOTTOM; 0 means TOP|LEFT.
 */
public final class Draw
{
  public static Graphics g;

  public static void setColor(final int rgb)
  {
    g.setColor(new Color(rgb));
  }

  public static void fillRect(final int x, final int y, final int w, final int h)
  {
    g.fillRect(x, y, w, h);
  }

  public static void drawString(final String text, final int x, final int y, final int anchor)
  {
    final FontMetrics m = g.getFontMetrics();
    // AWT draws text from its baseline, so the ascent is added to the anchored top.
    g.drawString(text, left(x, m.stringWidth(text), anchor), top(y, m.getHeight(), anchor) + m.getAscent());
  }

  public static void drawImage(final Sprite sprite, final int x, final int y, final int anchor)
  {
    g.drawImage(sprite.image, left(x, sprite.getWidth(), anchor), top(y, sprite.getHeight(), anchor), null);
  }

  private static int left(final int x, final int w, final int anchor)
  {
    // HCENTER wins over RIGHT when both bits are set; LEFT and 0 leave x as given.
    return (anchor & 1) != 0 ? x - w / 2 : (anchor & 8) != 0 ? x - w : x;
  }

  private static int top(final int y, final int h, final int anchor)
  {
    // VCENTER wins over BOTTOM when both bits are set; TOP and 0 leave y as given.
    return (anchor & 2) != 0 ? y - h / 2 : (anchor & 32) != 0 ? y - h : y;
  }
}
