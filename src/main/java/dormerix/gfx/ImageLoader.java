/*
 * Loads a classpath image into a Sprite; an I/O error becomes an IllegalStateException carrying
 * the path.
 */
package dormerix.gfx;

import java.io.IOException;
import javax.imageio.ImageIO;

public final class ImageLoader
{
  public static Sprite load(final String path)
  {
    try
    {
      return new Sprite(ImageIO.read(ImageLoader.class.getResource(path)));
    }
    catch (IOException e)
    {
      throw new IllegalStateException(path, e);
    }
  }
}
