/*
 * Menu geometry in pixels, read when each MenuScreen is constructed.
 */
package dormerix.system;

/**
 * The menus' geometry.
 */
public final class Layout
{
  public static int marginX = 16;
  public static int top = 40;
  public static int itemHeight = 24;
}
