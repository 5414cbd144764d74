/*
 * A Control drawn as one of two sprites, chosen by its pressed state. Each change of state is
 * reported to the listener screen through onButton, and a press also scrolls that screen by step.
 * Without a listener only the image changes.
 */
package dormerix.ui;

import dormerix.gfx.Draw;
import dormerix.gfx.Sprite;

public final class Button extends Control
{
  private final Sprite image, pressedImage;
  private boolean pressed;
  private Screen listener;
  private int step;

  public Button(final int x, final int y, final Sprite image, final Sprite pressedImage, final int id)
  {
    this.x = x;
    this.y = y;
    this.image = image;
    this.pressedImage = pressedImage;
    this.id = id;
  }

  public final void setListener(final Screen listener)
  {
    this.listener = listener;
  }

  public final void setStep(final int step)
  {
    this.step = step;
  }

  /**
   * The state is set before the listener hears of it, so releaseButtons() in onButton does not
   * recurse.
   */
  public final void setPressed(final boolean pressed)
  {
    // Repeating the current state returns here, so the listener hears each press or release once.
    if (this.pressed == pressed)
    {
      return;
    }
    this.pressed = pressed;
    if (listener != null)
    {
      listener.onButton(id, pressed);
      if (pressed)
      {
        // step starts at 0, and a ListScreen leaves its selection in place on scrollBy(0).
        listener.scrollBy(step);
      }
    }
  }

  public final void paint()
  {
    // Anchor 0 uses x and y as the top-left corner.
    Draw.drawImage(pressed ? pressedImage : image, x, y, 0);
  }
}
