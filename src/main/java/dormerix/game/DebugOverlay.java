/*
 * Builds a three-digit number from digit keys and, when '#' is pressed, toggles the debug flag or
 * runs the career or race action mapped to that number. '*' clears the number being built.
 * drawDebugOverlay then reads two of those flags to draw the screen size and a heap-usage bar.
 * Every flag and the key state are static, so they are shared by the whole process and keep their
 * values between screens.
 */
package dormerix.game;

import dormerix.core.App;
import dormerix.gfx.Draw;

public final class DebugOverlay
{
  /**
   * digitCount is how many digits have gone into cheatCode, from 0 to 3; cheatCode holds their
   * decimal value.
   */
  private static int digitCount = 0, cheatCode;

  public static boolean showHud        = false;
  private static boolean showGrid      = true;
  private static boolean showSize      = false;
  private static boolean showMemory    = false;
  private static boolean showColliders = true;
  private static boolean showPaths     = true;
  private static boolean showWireframe = true;
  private static boolean freezeAi      = false;
  private static boolean skipIntro     = true;
  private static boolean infiniteFuel  = false;
  private static boolean muteSound     = false;
  private static boolean slowMotion    = false;
  private static boolean godMode       = true;
  private static boolean unlockAll     = true;
  private static boolean showPhysics   = true;

  public static void handleKey(final int key)
  {
    switch (key)
    {
    case '#':
      // Numbers not listed do nothing. cheatCode is not cleared here, so pressing '#' again
      // repeats the same toggle or action.
      switch (cheatCode)
      {
      // Cheats:
      case 123:
        showHud = !showHud;
        break;
      case 100:
        showColliders = !showColliders;
        break;
      case 101:
        showPaths = !showPaths;
        break;
      case 102:
        showWireframe = !showWireframe;
        break;
      case 103:
        freezeAi = !freezeAi;
        break;
      case 104:
        skipIntro = !skipIntro;
        break;
      case 111:
        godMode = !godMode;
        break;
      case 222:
        slowMotion = !slowMotion;
        break;
      case 300:
        Career.addCash(5000);
        break;
      case 888:
        Race.restart();
        break;
      case 313:
        Career.unlockedLevel = 8;
        break;
      case 456:
        showPhysics = !showPhysics;
        break;
      case 444:
        showGrid = !showGrid;
        break;
      case 765:
        unlockAll = !unlockAll;
        break;
      case 555:
        muteSound = !muteSound;
        break;
      case 666:
        infiniteFuel = !infiniteFuel;
        break;
      case 987:
        Career.completeLevel();
        break;
      case 999:
        showSize = !showSize;
        break;
      case 777:
        showMemory = !showMemory;
        break;
      }
      break;
    case '*':
      cheatCode = 0;
      digitCount = 0;
      break;
    default:
      // Collect Key-code to make a Cheat
      if (key >= '0' && key <= '9')
      {
        // A fourth digit starts a new number: keys 1,2,3,4 leave cheatCode at 400 with digitCount
        // 1.
        if (digitCount == 3)
        {
          cheatCode = 0;
          digitCount = 0;
        }
        if (digitCount == 0)
        {
          // key - 48 turns an ASCII digit into its value; the first digit counts as hundreds, so
          // '7' adds 700.
          cheatCode = cheatCode + (key - 48) * 100;
        }
        if (digitCount == 1)
        {
          cheatCode = cheatCode + (key - 48) * 10;
        }
        if (digitCount == 2)
        {
          // Third digit adds units: keys 7,7,7 build 700 + 70 + 7 = 777, which '#' maps to
          // showMemory.
          cheatCode = cheatCode + key - 48;
        }
        digitCount++;
      }
      break;
    }
  }

  public static void drawDebugOverlay()
  {
    if (showSize)
    {
      Draw.setColor(0xFF7070);
      Draw.drawString("W: " + App.width, 0, 110, 0);
      Draw.drawString("H: " + App.height, 0, 125, 0);
    }
    if(showMemory)
    {
      // Both values are in KiB because they are divided by 1024.
      final long free = Runtime.getRuntime().freeMemory() / 1024;
      final long total = Runtime.getRuntime().totalMemory() / 1024;  
      // ratio is the used fraction of the heap. With free 256 and total 1024 it is 0.75, so the
      // red bar covers three quarters of the green strip.
      final float ratio = 1.0f - (float)free/total;
      final int w = (int)(ratio * App.width);
      Draw.setColor(0x40F040);
      Draw.fillRect(0, 0, App.width, 8);
      Draw.setColor(0xFF4040);
      Draw.fillRect(0, 0, w, 8);
      Draw.drawString("totalMem: " + total, 0, 16, 0);
    }
  }
}
