package dormerix.core;

import dormerix.gfx.Draw;

public final class TextRenderer
{
  /**
   * Draws in the font at that index; there is one font, 0.
   */
  public static void draw(final String text, final int x, final int y, final int anchor, final int font)
  {
    // Text is always drawn in white, whatever font index is given.
    Draw.setColor(0xFFFFFF);
    Draw.drawString(text, x, y, anchor);
  }
}
