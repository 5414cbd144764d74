/*
 * Base of screen controls: an id that findControl matches, a position, and abstract press and
 * paint.
 */
package dormerix.ui;

public abstract class Control
{
  public int id, x, y;

  public abstract void setPressed(boolean pressed);

  public abstract void paint();
}
