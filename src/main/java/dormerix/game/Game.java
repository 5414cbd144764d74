/*
 * Static state shared by screens: the loaded world, the chosen city, the game mode and the level
 * index.
 */
package dormerix.game;

public final class Game
{
  public static World world = new World();
  public static int selectedCity;
  public static int gameMode;
  public static int levelIndex;
}
