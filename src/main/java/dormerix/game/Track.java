package dormerix.game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Built from /track_<city+1>.txt, one straight segment a line: its length in world units and its
 * heading in degrees. Track positions are world units << 10.
 */
public final class Track
{
  public final ArrayList<Segment> segments = new ArrayList<Segment>();
  /** The sum of the segments' lengths. */
  public long length;
  /** The start of the last segment, the run-off after the finish. */
  public long finishPosition;
  private final Matrix2D matrix = new Matrix2D();
  private final Vec2 local = new Vec2(), world = new Vec2();

  public Track(final int city)
  {
    // A missing resource fails here with a NullPointerException.
    final BufferedReader in = new BufferedReader(new InputStreamReader(
        Track.class.getResourceAsStream("/track_" + (city + 1) + ".txt")));
    long x = 0, y = 0;
    try
    {
      for (String line; (line = in.readLine()) != null;)
      {
        // Every line must hold two whole numbers. A blank or short line throws.
        final String[] field = line.trim().split("\\s+");
        final Segment s = new Segment();
        s.start = length;
        // For example, a length of 1000 becomes 1,024,000 track positions.
        s.length = Long.parseLong(field[0]) << 10;
        // For example, a heading of 90 becomes 368,640.
        s.angle = Long.parseLong(field[1]) * 4096;
        s.x = x;
        s.y = y;
        // The segment's end relative to its start is added to x and y, so each segment starts
        // where the previous one ends.
        place(s, 0, s.length >> 10, world);
        x += world.x;
        y += world.y;
        // This is set before length grows, so after the loop it is the start of the last segment.
        finishPosition = length;
        length += s.length;
        segments.add(s);
      }
      in.close();
    }
    catch (IOException e)
    {
      // The error is rethrown unchecked, so the constructor needs no throws clause.
      throw new IllegalStateException(e);
    }
  }

  /**
   * The segment that holds position, searching forward from the segment from (null: from the
   * first); null when position is outside 0..length. pos gets the world point offset units right
   * of the centre line there and the segment's angle; size the vector from its start to its end.
   */
  public final Segment locate(final long position, final long offset, final Segment from, final Placement pos, final Vec2 size)
  {
    // position == length is allowed and lands in the last segment.
    if (position < 0 || position > length)
    {
      return null;
    }
    // The search never goes back. A position before from's start returns from itself.
    for (int i = from == null ? 0 : segments.indexOf(from); i < segments.size(); i++)
    {
      final Segment s = segments.get(i);
      // The last segment also takes a position exactly at its end.
      if (position < s.start + s.length || i == segments.size() - 1)
      {
        // >> 10 turns the position back into world units and drops the fraction.
        place(s, offset, (position - s.start) >> 10, world);
        pos.x = s.x + world.x;
        pos.y = s.y + world.y;
        pos.angle = s.angle;
        // size is the whole segment's vector, which Race uses to turn the view.
        place(s, 0, s.length >> 10, size);
        return s;
      }
    }
    return null;
  }

  /**
   * The world vector from the segment's start to the point along units down it and offset units
   * to its right.
   */
  private void place(final Segment s, final long offset, final long along, final Vec2 out)
  {
    matrix.setAngle(s.angle);
    local.x = offset;
    local.y = along;
    matrix.transform(local, out);
  }
}
