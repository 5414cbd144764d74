/*
 * Wraps a BufferedImage; the field and constructor are package-private, so code outside gfx gets
 * Sprites from ImageLoader and draws them through Draw.
 */
package dormerix.gfx;

import java.awt.image.BufferedImage;

public final class Sprite
{
  final BufferedImage image;

  Sprite(final BufferedImage image)
  {
    this.image = image;
  }

  public final int getWidth()
  {
    return image.getWidth();
  }

  public final int getHeight()
  {
    return image.getHeight();
  }
}
