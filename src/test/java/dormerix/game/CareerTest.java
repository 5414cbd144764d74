/*
 * Checks Career's unlocking and saving: three completed levels open slot 3, unlockedLevel stops at
 * 8, and a second load of the class reads back what was saved. It works on the real career file in
 * the user's home.
 */
package dormerix.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import org.junit.Test;

public class CareerTest
{
  @Test
  public void theSecondCityOpensAfterThreeRacesAndTheCareerIsLoadedAtTheNextStart() throws Exception
  {
    Career.reset();
    assertTrue(Career.hasSavedGame());
    for (int i = 0; i < 3; i++)
    {
      // From reset the unlocked levels are 0, 1 and 2 inside this loop, so slot 3 stays closed.
      assertFalse(Career.cityUnlocked[3]);
      Career.completeLevel();
    }
    // After three levels unlockedLevel is 3, so slots 0..3 are open.
    assertArrayEquals(new boolean[] { true, true, true, true, false, false, false, false, false }, Career.cityUnlocked);
    Career.addCash(700);
    Career.addLevel(2);
    for (int i = 0; i < 6; i++)
    {
      // Without the cap, 3 + 6 would reach 9; completeLevel stops at 8.
      Career.completeLevel();
    }
    assertEquals(8, Career.unlockedLevel);

    // A fresh class loader runs Career's start-up as the next start of the program would.
    final URL classes = Career.class.getProtectionDomain().getCodeSource().getLocation();
    // With a null parent this loader does not delegate to the application loader, so Career is
    // defined again and its static block reads the saved file.
    final Class<?> loaded = new URLClassLoader(new URL[] { classes }, null).loadClass(Career.class.getName());
    assertEquals(700, loaded.getMethod("getCash").invoke(null));
    assertEquals(2, loaded.getMethod("getLevel").invoke(null));
    assertEquals(8, loaded.getField("unlockedLevel").get(null));
    assertEquals(true, ((boolean[]) loaded.getField("cityUnlocked").get(null))[8]);
  }
}
