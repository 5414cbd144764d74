/*
 * Runs the game in a Swing window sized from width and height, with the PC keyboard standing in
 * for the keypad. main builds the panel and frame and makes GameTypeScreen current. It then starts
 * a 50 ms timer that updates Screen.current and repaints, so each tick works on whatever screen is
 * current at that moment. paintComponent hands Draw the frame's Graphics before the screen paints.
 * Key presses call the current screen's handlers, and typed keypad characters go to
 * DebugOverlay.handleKey.
 */
package dormerix.core;

import dormerix.game.DebugOverlay;
import dormerix.gfx.Draw;
import dormerix.menu.GameTypeScreen;
import dormerix.ui.Screen;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Stands in for the phone: a 240x320 window, the PC keyboard as its keypad.
 */
public final class App extends JPanel implements KeyListener
{
  public static int width = 240, height = 320;
  public static final Texts texts = new Texts();
  public static final TextConverter textConverter = new TextConverter();
  public static boolean trialMode = true, trialLimited = true, trialExpired = false;
  public static int trialPlaysLeft = 3;

  public static void main(final String[] args)
  {
    final App app = new App();
    app.setPreferredSize(new Dimension(width, height));
    final JFrame frame = new JFrame("dormerix");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setResizable(false);
    app.setFocusable(true);
    app.addKeyListener(app);
    frame.add(app);
    frame.pack();
    // Set before the frame shows and the timer starts, because paint and update both use
    // Screen.current without a null check.
    Screen.setCurrent(new GameTypeScreen());
    frame.setVisible(true);
    // Key events reach only the focused component, so the panel asks for focus once the frame is
    // visible.
    app.requestFocusInWindow();
    // Swing timers fire on the event thread, which also delivers keys and paints, so screens never
    // get concurrent calls; 50 ms gives about 20 updates a second.
    new Timer(50, e -> {
      Screen.current.update();
      app.repaint();
    }).start();
  }

  protected final void paintComponent(final Graphics g)
  {
    // Draw keeps this Graphics only for the current paint, so Draw calls are valid from here on.
    Draw.g = g;
    Screen.current.paint();
    DebugOverlay.drawDebugOverlay();
  }

  public final void keyPressed(final KeyEvent e)
  {
    final Screen s = Screen.current;
    switch (e.getKeyCode())
    {
    case KeyEvent.VK_ENTER:
    case KeyEvent.VK_F1:
      // The held flag is set before confirm, so it survives a screen swap inside confirm, and
      // Screen.paint shows the pressed soft key until release.
      Screen.leftHeld = true;
      s.confirm();
      break;
    case KeyEvent.VK_ESCAPE:
    case KeyEvent.VK_F2:
      Screen.rightHeld = true;
      s.dismiss();
      break;
    case KeyEvent.VK_LEFT:
      s.pressPrev();
      break;
    case KeyEvent.VK_RIGHT:
      s.pressNext();
      break;
    case KeyEvent.VK_UP:
      s.scrollBy(-1);
      break;
    case KeyEvent.VK_DOWN:
      s.scrollBy(1);
      break;
    case KeyEvent.VK_SPACE:
      s.onAction();
      break;
    }
  }

  public final void keyReleased(final KeyEvent e)
  {
    switch (e.getKeyCode())
    {
    case KeyEvent.VK_ENTER:
    case KeyEvent.VK_F1:
      Screen.leftHeld = false;
      break;
    case KeyEvent.VK_ESCAPE:
    case KeyEvent.VK_F2:
      Screen.rightHeld = false;
      break;
    case KeyEvent.VK_LEFT:
    case KeyEvent.VK_RIGHT:
      // Releases the controls of whichever screen is current at release, which may not be the
      // screen that got the press.
      Screen.current.releaseButtons();
      break;
    }
  }

  public final void keyTyped(final KeyEvent e)
  {
    final char c = e.getKeyChar();
    if (c >= '0' && c <= '9' || c == '*' || c == '#')
    {
      DebugOverlay.handleKey(c);
    }
  }
}
