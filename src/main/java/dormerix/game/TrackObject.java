/*
 * An object on the track: a type, a world point, a heading and a track position; create sets every
 * field except trackPosition, which stays 0.
 */
package dormerix.game;

public final class TrackObject
{
  public int type;
  public long x, y, angle;
  public long trackPosition;

  public static TrackObject create(final int type, final long x, final long y, final long angle)
  {
    final TrackObject o = new TrackObject();
    o.type = type;
    o.x = x;
    o.y = y;
    o.angle = angle;
    return o;
  }
}
