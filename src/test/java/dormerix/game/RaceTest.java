/*
 * Exercises Track, EventSpawner and Race on the bundled tracks through the shared Game.world. The
 * first test checks that each spawned object sits where its track position and lane offset locate.
 * drive runs update frame by frame until the race leaves the screen. The other tests compare
 * vehicle speeds, a stop in the middle lane, a restart by debug code, and placement at heading 90
 * with the view matrix.
 */
package dormerix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dormerix.menu.CareerStatsPanel;
import dormerix.menu.CityMenuScreen;
import dormerix.ui.Screen;
import org.junit.Test;

public class RaceTest
{
  private final Placement pos = new Placement();
  private final Vec2 size = new Vec2();

  @Test
  public void theSpawnerPlacesEachObjectAtItsTrackPosition()
  {
    Game.world.load(0);
    final Track track = Game.world.getTrack();
    new EventSpawner().spawnInitial();
    new EventSpawner().spawnSeries();
    // Sized 25 so that types up to 24 can be counted.
    final int[] count = new int[25];
    for (final Segment s : track.segments)
    {
      for (final TrackObject o : s.objects)
      {
        count[o.type]++;
        // Types 23 and 24 sit 4200 units right and left of the centre line, type 21 one lane
        // (2000) to the left, and any other type on the centre line.
        final long offset = o.type == 23 ? 4200 : o.type == 24 ? -4200 : o.type == 21 ? -2000 : 0;
        // A null start searches from the first segment.
        assertSame(s, track.locate(o.trackPosition, offset, null, pos, size));
        assertEquals(pos.x, o.x);
        assertEquals(pos.y, o.y);
        assertEquals(s.angle, o.angle);
      }
    }
    // The first object lies 2000 world units along the track.
    assertEquals(2000 << 10, track.segments.get(0).objects.get(0).trackPosition);
    assertEquals(1, count[1]);
    assertEquals(1, count[3]);
    // One object every 400 world units plus one, so a 10000-unit track gives 26.
    assertEquals(track.length / (400 << 10) + 1, count[23]);
    assertEquals(count[23], count[24]);
    assertTrue(count[21] > 0);
  }

  /** Frames until the race ends, driving in the right lane. */
  private static int drive(final Race race)
  {
    // The 5000-frame cap ends the loop even if the car never finishes.
    int frames = 0;
    Screen.setCurrent(race);
    // One pressNext moves the car from the centre to the right lane, offset 2000.
    race.pressNext();
    while (Screen.current == race && frames < 5000)
    {
      race.update();
      frames++;
    }
    return frames;
  }

  @Test
  public void theCarDrivesToTheFinishAtItsVehiclesSpeed()
  {
    Game.world.load(2);
    Career.reset();
    // Type 3 has the highest top speed, 240 << 10 positions a frame.
    Career.vehicleType = 3;
    final int fast = drive(new Race());
    assertTrue(Screen.current instanceof CareerStatsPanel);
    assertEquals(1, Career.unlockedLevel);
    // This single finish after reset is expected to leave cash at 1000.
    assertEquals(1000, Career.getCash());

    Career.vehicleType = 0;
    // Type 0 tops out at 120 << 10, so it needs more frames.
    assertTrue(drive(new Race()) > fast);

    // In the middle lane the obstacle on the centre line stops the car.
    final Race race = new Race();
    Screen.setCurrent(race);
    // Left in the middle lane, the car is still racing after 2000 frames.
    for (int i = 0; i < 2000; i++)
    {
      race.update();
    }
    assertSame(race, Screen.current);
    // From offset 0 the first step right reaches 2000; a second would give 4000, beyond LANE, and
    // is refused.
    assertTrue(race.pressNext());
    assertFalse(race.pressNext());
    assertTrue(race.dismiss());
    assertTrue(Screen.current instanceof CityMenuScreen);
  }

  @Test
  public void restartPlacesTheObjectsAnewAndTheCarAtTheStart()
  {
    Game.world.load(1);
    Career.vehicleType = 2;
    final Track track = Game.world.getTrack();
    final int frames = drive(new Race());
    final Race race = new Race();
    // Race's constructor clears and respawns the objects, giving the count one spawn leaves.
    final int objects = track.segments.get(0).objects.size();
    Screen.setCurrent(race);
    race.pressNext();
    for (int i = 0; i < frames / 2; i++)
    {
      race.update();
    }
    // After the code, the spawn count and the frames to finish must both match a fresh start.
    DebugOverlayTest.type("888#");
    assertEquals(objects, track.segments.get(0).objects.size());
    assertEquals(frames, drive(race));
  }

  @Test
  public void aPointAtHeadingNinetyLiesAcrossAndTheViewMapsTheExtentForward()
  {
    Game.world.load(1);
    // Position 11000 units lies 1000 units into a segment that starts at 10000 units, with an
    // offset of 300.
    final Segment s = Game.world.getTrack().locate((10000 + 1000) << 10, 300, null, pos, size);
    assertEquals(90 * 4096, s.angle);
    // At heading 90, moving along the segment lowers x and the offset raises y.
    assertEquals(s.x - 1000, pos.x);
    assertEquals(s.y + 300, pos.y);
    // The segment's extent points along negative x, so it is 8000 units long.
    assertEquals(-8000, size.x);
    final Matrix2D view = new Matrix2D();
    Matrix2D.invert(size, view);
    final Vec2 out = new Vec2();
    view.transform(size, out);
    // The inverted view maps the segment's direction onto straight ahead, so forward is up.
    assertEquals(0, out.x);
    assertEquals(8000, out.y);
  }
}
