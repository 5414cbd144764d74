/*
 * Loads each shared sprite once, on first use of the class: the soft keys with their pressed
 * forms, the arrows, the bars and the tiles. ImageLoader throws when a read fails, so one bad
 * image fails the class's initialization and every later use of Assets.
 */
package dormerix.system;

import dormerix.gfx.ImageLoader;
import dormerix.gfx.Sprite;

public final class Assets
{
  public static final Sprite confirmKey = ImageLoader.load("/confirm_key.png");
  public static final Sprite confirmKeyPressed = ImageLoader.load("/confirm_key_pressed.png");
  public static final Sprite backKey = ImageLoader.load("/back_key.png");
  public static final Sprite backKeyPressed = ImageLoader.load("/back_key_pressed.png");
  public static final Sprite arrowLeft = ImageLoader.load("/arrow_left.png");
  public static final Sprite arrowLeftPressed = ImageLoader.load("/arrow_left_pressed.png");
  public static final Sprite arrowRight = ImageLoader.load("/arrow_right.png");
  public static final Sprite arrowRightPressed = ImageLoader.load("/arrow_right_pressed.png");
  public static final Sprite statBar = ImageLoader.load("/stat_bar.png");
  /**
   * Screen.paint draws this across the bottom of every screen, beneath the soft keys.
   */
  public static final Sprite bottomBar = ImageLoader.load("/bottom_bar.png");
  public static final Sprite rowTile = ImageLoader.load("/row_tile.png");
  public static final Sprite columnTile = ImageLoader.load("/column_tile.png");
}
