/*
 * Base of every screen and holder of the one current screen. setCurrent swaps it and runs onShow,
 * and App calls the current screen's update each tick, paint on each repaint, and the key
 * handlers. paint draws in a fixed order: background, content, controls, title, then the bottom
 * bar and soft keys, so the latter cover anything under them. The handlers return false or do
 * nothing unless a subclass overrides them.
 */
package dormerix.ui;

import dormerix.core.App;
import dormerix.gfx.Draw;
import dormerix.gfx.Sprite;
import dormerix.system.Assets;
import java.util.ArrayList;

public class Screen
{
  public static Screen current;
  /** Whether the left or right soft key is held down. */
  public static boolean leftHeld, rightHeld;

  private final ArrayList<Control> controls = new ArrayList<Control>();
  private Sprite left, leftPressed, right, rightPressed;
  private Title title;

  public static void setCurrent(final Screen screen)
  {
    current = screen;
    // The screen must not be null; current is already replaced when onShow runs.
    screen.onShow();
  }

  public final void paint()
  {
    render();
    drawScreen();
    for (final Control c : controls)
    {
      c.paint();
    }
    if (title != null)
    {
      title.paint();
    }
    // Anchor 36 (LEFT|BOTTOM) pins the bar to the bottom-left corner.
    Draw.drawImage(Assets.bottomBar, 0, App.height, 36);
    if (left != null)
    {
      // The held flags are static, so they follow the keys across screen changes.
      Draw.drawImage(leftHeld ? leftPressed : left, 0, App.height, 36);
    }
    if (right != null)
    {
      // Anchor 40 (RIGHT|BOTTOM) pins the right soft key to the bottom-right corner.
      Draw.drawImage(rightHeld ? rightPressed : right, App.width, App.height, 40);
    }
  }

  /**
   * The background.
   */
  public void render()
  {
    // Clears the whole window to black before the content is drawn.
    Draw.setColor(0);
    Draw.fillRect(0, 0, App.width, App.height);
  }

  public void drawScreen()
  {
  }

  public void update()
  {
  }

  public void onShow()
  {
  }

  public boolean confirm()
  {
    return false;
  }

  public boolean dismiss()
  {
    return false;
  }

  public boolean onAction()
  {
    return false;
  }

  public boolean pressPrev()
  {
    return false;
  }

  public boolean pressNext()
  {
    return false;
  }

  public void scrollBy(final int step)
  {
  }

  public boolean onButton(final int id, final boolean pressed)
  {
    return false;
  }

  public final void setSoftKeys(final Sprite left, final Sprite leftPressed, final Sprite right, final Sprite rightPressed)
  {
    this.left = left;
    this.leftPressed = leftPressed;
    this.right = right;
    this.rightPressed = rightPressed;
  }

  public final void setTitle(final Title title)
  {
    this.title = title;
  }

  public final void addControl(final Control control)
  {
    controls.add(control);
  }

  /**
   * Returns the first control with that id, or null when none has it.
   */
  public final Control findControl(final int id)
  {
    for (final Control c : controls)
    {
      if (c.id == id)
      {
        return c;
      }
    }
    return null;
  }

  /**
   * A pressed Button reports the release to its listener.
   */
  public final void releaseButtons()
  {
    for (final Control c : controls)
    {
      c.setPressed(false);
    }
  }
}
