/*
 * Contract for spawners; DEFAULT captures Game.world once, when this interface initializes.
 */
package dormerix.game;

public interface Spawner
{
  static final World DEFAULT = Game.world;

  public void spawnInitial();

  public void spawnSeries();
}
