/*
 * Shows an icon above a line of text and moves to one of two screens prepared by the caller:
 * onConfirm on confirm, onDismiss on dismiss. Callers go through show, which looks the text key up
 * in the text bundle, so the dialog keeps only the resolved string.
 */
package dormerix.menu;

import dormerix.core.App;
import dormerix.core.TextRenderer;
import dormerix.gfx.Draw;
import dormerix.gfx.ImageLoader;
import dormerix.gfx.Sprite;
import dormerix.system.Assets;
import dormerix.system.SettingsScreen;
import dormerix.ui.Screen;

public final class ConfirmDialog extends Screen 
{
	/**
	 * Loaded at class load, so a missing image fails the first use of ConfirmDialog.
	 */
	public static Sprite defaultIcon = ImageLoader.load("/dialog_icon.png");

	private final Screen onConfirm, onDismiss;
	private final Sprite icon;
	private final String text;

	private ConfirmDialog(Screen onConfirm, Screen onDismiss, Sprite icon, String text) 
	{
		this.onConfirm = onConfirm;
		this.onDismiss = onDismiss;
		this.icon = icon;
		this.text = text;
		setSoftKeys(Assets.confirmKey, Assets.confirmKeyPressed, Assets.backKey, Assets.backKeyPressed);
	}

	public static void show(Screen onConfirm, Screen onDismiss, Sprite icon, String textKey) 
	{
		Screen.setCurrent(new ConfirmDialog(onConfirm, onDismiss, icon,
				App.texts.get(SettingsScreen.textBundle, textKey)));
	}

	public final void drawScreen() 
	{
		// Anchor 33 centres the icon and puts its bottom at mid-screen; the text below, with
		// anchor 17, starts 4 px lower.
		Draw.drawImage(icon, App.width / 2, App.height / 2, 33);
		TextRenderer.draw(text, App.width / 2, App.height / 2 + 4, 17, 0);
	}

	public final boolean confirm() 
	{
		// setCurrent runs onShow on the target again, so a reused list screen goes back to its
		// first item.
		Screen.setCurrent(onConfirm);
		return true;
	}

	public final boolean dismiss() 
	{
		Screen.setCurrent(onDismiss);
		return true;
	}
}
