package dormerix.game;

import java.util.ArrayList;

/**
 * One straight piece of track: start and length in track positions, x/y the world point where it
 * starts, angle its heading in degrees (4096 = 1).
 */
public final class Segment
{
  public long start, length, x, y, angle;
  /**
   * Objects placed on this segment. Race clears them on every start.
   */
  public final ArrayList<TrackObject> objects = new ArrayList<TrackObject>();
}
