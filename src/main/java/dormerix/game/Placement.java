/*
 * A world position and heading, filled in by Track.locate.
 */
package dormerix.game;

public final class Placement
{
  public long x, y, angle;
}
