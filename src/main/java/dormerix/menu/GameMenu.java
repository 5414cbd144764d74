/*
 * Single-item list that offers to reset saved game data. mode is set only to QUICK in the
 * constructor. So confirm resets Career, sets the default player name and opens EditPlayersScreen.
 * Back returns to MainMenu.
 */
package dormerix.menu;

import dormerix.core.App;
import dormerix.game.Career;
import dormerix.system.Assets;
import dormerix.system.Layout;
import dormerix.system.SettingsScreen;
import dormerix.ui.Screen;
import dormerix.ui.Title;

public final class GameMenu extends ListScreen 
{
	private static final int QUICK = 1;
	private int mode;

	public GameMenu(int gameType) 
	{
		// The list spans the screen width minus a margin on each side, starting at Layout.top.
		super(Layout.marginX, Layout.top, App.width - 2 * Layout.marginX, Layout.itemHeight, false);
		mode = QUICK;
		onShow();
		addItem(App.texts.get(SettingsScreen.textBundle, "RESET_GAME_DATA"));
		setSoftKeys(Assets.confirmKey, Assets.confirmKeyPressed, Assets.backKey, Assets.backKeyPressed);
		setTitle(new Title(App.texts.get(SettingsScreen.textBundle, "GAME_TYPE_CHAMPIONSHIPS")));
	}

	public final boolean dismiss() 
	{
		Screen.setCurrent(new MainMenu());
		return true;
	}
	
	public final boolean confirm() 
	{
		if (mode==QUICK)
		{
			// Career.reset runs both before and after the default name is set.
			Career.reset();
			EditPlayersScreen.defaultName = App.texts.get(SettingsScreen.textBundle, "EDIT_PLAYERS_DEFAULT_PLAYER");
			Career.reset();
			Screen.setCurrent(new EditPlayersScreen());
		}
		else
		{
			Screen.setCurrent(new SettingsScreen());
		}
		return true;
	}
}
