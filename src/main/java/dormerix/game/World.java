/*
 * Holds the current track; getTrack returns null until load builds one for a city.
 */
package dormerix.game;

public final class World
{
  private Track track;

  public final Track getTrack()
  {
    return track;
  }

  public final void load(final int city)
  {
    track = new Track(city);
  }
}
