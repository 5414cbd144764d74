package dormerix.core;

import java.util.ResourceBundle;

public final class Texts
{
  /**
   * The key's text from the classpath bundle of that name; ResourceBundle loads each bundle once.
   */
  public final String get(final String bundle, final String key)
  {
    // Throws MissingResourceException when the bundle or the key is absent.
    return ResourceBundle.getBundle(bundle).getString(key);
  }
}
