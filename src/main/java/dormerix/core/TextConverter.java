package dormerix.core;

public final class TextConverter
{
  /**
   * The text in the form TextRenderer draws; with AWT fonts that is the text unchanged.
   */
  public final String convert(final String text)
  {
    // The text is returned as the same instance, unchanged.
    return text;
  }
}
