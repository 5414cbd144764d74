package dormerix.game;

import dormerix.core.App;
import dormerix.gfx.Draw;
import dormerix.menu.CareerStatsPanel;
import dormerix.menu.CityMenuScreen;
import dormerix.system.Assets;
import dormerix.ui.Screen;

/**
 * The race on the track of Game.world, seen from above the car.
 */
public final class Race extends Screen
{
  /** The top speed of each vehicle type, in track positions a frame. */
  private static final long[] TOP_SPEED = { 120 << 10, 160 << 10, 200 << 10, 240 << 10 };
  /**
   * Speed gained each frame. From rest, type 0 reaches its top speed in 15 frames (120 / 8).
   */
  private static final long ACCELERATION = 8 << 10;
  /** The width of a lane; the road has three, the middle one on the centre line. */
  private static final long LANE = 2000;
  /** An object nearer the car than this, in world units, stops it. */
  private static final long REACH = 1000;
  /** World units a pixel. */
  private static final int SCALE = 40;
  /**
   * The cash passed to CareerStatsPanel when the finish is reached.
   */
  private static final int PRIZE = 1000;

  private final Track track = Game.world.getTrack();
  private final Spawner spawner = new EventSpawner();
  private final Placement pos = new Placement();
  private final Vec2 size = new Vec2(), delta = new Vec2(), view = new Vec2();
  private final Matrix2D matrix = new Matrix2D();
  private Segment segment;
  private long distance, offset, speed;

  public Race()
  {
    setSoftKeys(null, null, Assets.backKey, Assets.backKeyPressed);
    start();
  }

  /**
   * Restarts the race on screen; nothing when no race is current.
   */
  public static void restart()
  {
    if (Screen.current instanceof Race)
    {
      ((Race) Screen.current).start();
    }
  }

  private void start()
  {
    // Objects are cleared first so that a restart does not stack a second set on the track.
    for (final Segment s : track.segments)
    {
      s.objects.clear();
    }
    spawner.spawnInitial();
    spawner.spawnSeries();
    distance = 0;
    offset = 0;
    speed = 0;
    // With null, locate searches from the first segment. The old segment lies beyond distance 0.
    segment = null;
    locateCar();
  }

  private void locateCar()
  {
    segment = track.locate(distance, offset, segment, pos, size);
  }

  public final void update()
  {
    // vehicleType indexes TOP_SPEED and must be 0..3.
    speed = Math.min(speed + ACCELERATION, TOP_SPEED[Career.vehicleType]);
    // finishPosition is the start of the last segment, so the car never drives into the run-off.
    // Because the next position is always below length, locate below cannot return null.
    if (distance + speed >= track.finishPosition)
    {
      Career.completeLevel();
      Screen.setCurrent(new CareerStatsPanel(PRIZE, 1, this));
      return;
    }
    // The probe overwrites pos. A blocked car calls locateCar to put pos back where the car
    // stands.
    final Segment next = track.locate(distance + speed, offset, segment, pos, size);
    for (final TrackObject o : next.objects)
    {
      final long dx = o.x - pos.x, dy = o.y - pos.y;
      // Squared distances avoid a square root. REACH squared is 1,000,000.
      if (dx * dx + dy * dy < REACH * REACH)
      {
        // A hit stops the car dead. It accelerates again from 0 on the next frame.
        speed = 0;
        locateCar();
        return;
      }
    }
    distance += speed;
    segment = next;
  }

  public final boolean pressPrev()
  {
    return steer(-LANE);
  }

  public final boolean pressNext()
  {
    return steer(LANE);
  }

  private boolean steer(final long step)
  {
    // Offset stays within -LANE..LANE, the three lanes. A step past that returns false and changes
    // nothing.
    if (Math.abs(offset + step) > LANE)
    {
      return false;
    }
    offset += step;
    locateCar();
    return true;
  }

  public final boolean dismiss()
  {
    Screen.setCurrent(new CityMenuScreen(Game.selectedCity));
    return true;
  }

  public final void drawScreen()
  {
    // The view is rebuilt from the current segment each paint, so that segment's direction points
    // up.
    Matrix2D.invert(size, matrix);
    Draw.setColor(0xFFFF00);
    for (final Segment s : track.segments)
    {
      for (final TrackObject o : s.objects)
      {
        drawMark(o.x, o.y);
      }
    }
    Draw.setColor(0xFF3030);
    drawMark(pos.x, pos.y);
  }

  /**
   * A small square at the world point, seen from the car: ahead is up.
   */
  private void drawMark(final long x, final long y)
  {
    delta.x = x - pos.x;
    delta.y = y - pos.y;
    matrix.transform(delta, view);
    // The car sits at mid-width, three quarters down, and positive view.y goes up. At 40 units a
    // pixel, REACH is 25 pixels. The -3 centres the 6x6 square.
    Draw.fillRect(App.width / 2 + (int) (view.x / SCALE) - 3, App.height * 3 / 4 - (int) (view.y / SCALE) - 3, 6, 6);
  }
}
