/*
 * Keeps the career as static state: cash, level and the highest unlocked slot, stored as three
 * ints in a file in the user's home. The static block loads the file when it exists, then derives
 * cityUnlocked from unlockedLevel. reset, completeLevel, addCash and addLevel each save the whole
 * record, so the file holds the values of the last such change. vehicleType is not saved.
 */
package dormerix.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The career, saved to a file in the user's home on each change and loaded at start.
 */
public final class Career
{
  private static final File FILE = new File(System.getProperty("user.home"), ".dormerix_career");

  /** Career slots 0..8, three a city; slot i is open when i <= unlockedLevel. */
  public static int unlockedLevel;
  public static final boolean[] cityUnlocked = new boolean[9];
  public static int vehicleType;
  private static int cash, level;

  /**
   * Reads in the order save writes. A short or unreadable file leaves the fields not yet read at
   * 0, and openSlots still runs.
   */
  static
  {
    if (hasSavedGame())
    {
      try (DataInputStream in = new DataInputStream(new FileInputStream(FILE)))
      {
        cash = in.readInt();
        level = in.readInt();
        unlockedLevel = in.readInt();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    openSlots();
  }

  public static boolean hasSavedGame()
  {
    return FILE.exists();
  }

  public static void reset()
  {
    cash = 0;
    level = 0;
    unlockedLevel = 0;
    openSlots();
    save();
  }

  public static void completeLevel()
  {
    // Stops at 8, the last slot; the save still runs when the level is already 8.
    if (unlockedLevel < 8)
    {
      unlockedLevel++;
    }
    openSlots();
    save();
  }

  public static void addCash(final int amount)
  {
    cash += amount;
    save();
  }

  public static int getCash()
  {
    return cash;
  }

  public static void addLevel(final int amount)
  {
    level += amount;
    save();
  }

  public static int getLevel()
  {
    return level;
  }

  private static void openSlots()
  {
    for (int i = 0; i < cityUnlocked.length; i++)
    {
      // For example, unlockedLevel 3 opens slots 0..3 and closes slots 4..8.
      cityUnlocked[i] = i <= unlockedLevel;
    }
  }

  private static void save()
  {
    // FileOutputStream truncates the file first; on a write error the trace is printed and memory
    // keeps the new values.
    try (DataOutputStream out = new DataOutputStream(new FileOutputStream(FILE)))
    {
      out.writeInt(cash);
      out.writeInt(level);
      out.writeInt(unlockedLevel);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
}
