/*
 * Two long components; normalize keeps the direction, so (3, 4) becomes (2458, 3277).
 */
package dormerix.game;

public final class Vec2
{
  public long x, y;

  /**
   * Scales to length 4096.
   */
  public final void normalize()
  {
    // A zero vector divides 0 by 0.0, and Math.round of that NaN gives 0.
    final double length = Math.sqrt((double) x * x + (double) y * y);
    x = Math.round(x * 4096 / length);
    y = Math.round(y * 4096 / length);
  }
}
