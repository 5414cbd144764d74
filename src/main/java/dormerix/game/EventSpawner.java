/*
 * Places track objects on the shared world's track. spawnInitial puts one object at a fixed
 * distance and one at the finish position. spawnSeries lays three rows of objects along the whole
 * track. For each placement, track.locate fills in position and angle and returns the parent
 * segment. The object is created and added to that segment only when locate returns a segment.
 */
package dormerix.game;

import dormerix.core.Rng;

public final class EventSpawner implements Spawner
{
  @Override
  public final void spawnInitial()
  {
    final Placement pos = new Placement();
    final Vec2 size = new Vec2();
    Segment parent;
    // Track distances are scaled by << 10, so 2000 << 10 is 2048000. The same scaled value is
    // stored in trackPosition.
    if ((parent = DEFAULT.getTrack().locate(2000 << 10, 0, null, pos, size)) != null)
    {
      final TrackObject obstacle = TrackObject.create(1, pos.x, pos.y, pos.angle);
      obstacle.trackPosition = 2000 << 10;
      parent.objects.add(obstacle);
    }
    if ((parent = DEFAULT.getTrack().locate(DEFAULT.getTrack().finishPosition, 0, null, pos, size)) != null)
    {
      final TrackObject obstacle = TrackObject.create(3, pos.x, pos.y, pos.angle);
      obstacle.trackPosition = DEFAULT.getTrack().finishPosition;
      parent.objects.add(obstacle);
    }
  }

  @Override
  public final void spawnSeries()
  {
    final Placement pos = new Placement();
    final Vec2 size = new Vec2();
    Segment parent = null;
    // do-while places the first object before the length check. Later objects follow every 400 <<
    // 10 = 409600 units while y stays within the track length. The second loop mirrors this one,
    // with offset -4200 and type 24.
    long y = 4 << 10;
    do
    {
      if ((parent = DEFAULT.getTrack().locate(y, 4200, null, pos, size)) != null)
      {
        final TrackObject obstacle = TrackObject.create(23, pos.x, pos.y, pos.angle);
        obstacle.trackPosition = y;
        parent.objects.add(obstacle);
      }
    }
    while ((y += 400 << 10) <= DEFAULT.getTrack().length);
    long y2 = 4 << 10;
    do
    {
      if ((parent = DEFAULT.getTrack().locate(y2, -4200, null, pos, size)) != null)
      {
        final TrackObject obstacle = TrackObject.create(24, pos.x, pos.y, pos.angle);
        obstacle.trackPosition = y2;
        parent.objects.add(obstacle);
      }
    }
    while ((y2 += 400 << 10) <= DEFAULT.getTrack().length);
    // Third row starts at 8000 << 10. Each gap is (3200 + Rng.nextInt() % 1000) << 10. Java's %
    // keeps the sign, so if nextInt can be negative the unshifted gap spans 2201 to 4199.
    long y3 = 8000 << 10;
    do
    {
      if ((parent = DEFAULT.getTrack().locate(y3, -2000, null, pos, size)) != null)
      {
        final TrackObject obstacle = TrackObject.create(21, pos.x, pos.y, pos.angle);
        obstacle.trackPosition = y3;
        parent.objects.add(obstacle);
      }
    }
    // random gap between consecutive objects
    while ((y3 += (3200 + Rng.nextInt() % 1000) << 10) <= DEFAULT.getTrack().length);
  }
}
