package dormerix.system;

import dormerix.ui.Screen;

/**
 * Holds the bundle name that every screen passes to Texts.get.
 */
public final class SettingsScreen extends Screen
{
  /**
   * The name of the one text bundle.
   */
  public static String textBundle = "texts";
}
