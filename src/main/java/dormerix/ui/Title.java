/*
 * A screen heading drawn centred at the top, 4 px down, with anchor 17 (HCENTER|TOP).
 */
package dormerix.ui;

import dormerix.core.App;
import dormerix.core.TextRenderer;

public final class Title
{
  private final String text;

  public Title(final String text)
  {
    this.text = text;
  }

  public final void paint()
  {
    TextRenderer.draw(text, App.width / 2, 4, 17, 0);
  }
}
