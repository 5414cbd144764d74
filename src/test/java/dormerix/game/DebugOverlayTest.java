/*
 * Feeds keys to DebugOverlay.handleKey the way App.keyTyped would, and reads Career and
 * DebugOverlay.showHud to see what each code did.
 */
package dormerix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DebugOverlayTest
{
  static void type(final String keys)
  {
    // The leading '*' clears any digits left from an earlier sequence.
    for (final char c : ("*" + keys).toCharArray())
    {
      DebugOverlay.handleKey(c);
    }
  }

  @Test
  public void codesAreBuiltFromThreeDigitsAndApplied()
  {
    // Compared against the starting value, so the test holds whatever state earlier tests left.
    final boolean hud = DebugOverlay.showHud;
    type("123#");
    assertEquals(!hud, DebugOverlay.showHud);
    // A second '#' applies 123 again, and the assertion expects the HUD flag to toggle back.
    DebugOverlay.handleKey('#');
    assertEquals(hud, DebugOverlay.showHud);
    // '*' clears the digits typed so far, so 12*123 is code 123.
    type("12*123#");
    assertEquals(!hud, DebugOverlay.showHud);
    // A fourth digit starts a new code: 9123 leaves 300, which adds cash.
    final int cash = Career.getCash();
    type("9123#");
    assertEquals(cash + 5000, Career.getCash());
  }

  @Test
  public void careerCheatsChangeTheUnlockedLevel()
  {
    Career.reset();
    // Starting from reset, this code is expected to raise unlockedLevel from 0 to 1, which opens
    // slot 1 only.
    type("987#");
    assertEquals(1, Career.unlockedLevel);
    assertTrue(Career.cityUnlocked[1]);
    assertFalse(Career.cityUnlocked[2]);
    type("313#");
    assertEquals(8, Career.unlockedLevel);
  }
}
