/*
 * The first screen: three items choose the game mode, and confirm routes to that mode's screen.
 */
package dormerix.menu;

import dormerix.core.App;
import dormerix.game.Game;
import dormerix.system.Assets;
import dormerix.system.SettingsScreen;
import dormerix.ui.Screen;
import dormerix.ui.Title;

public final class GameTypeScreen extends MenuScreen 
{
	public GameTypeScreen() 
	{
		addItem(App.texts.get(SettingsScreen.textBundle, "GAME_TYPE_CHAMPIONSHIPS"));
		addItem(App.texts.get(SettingsScreen.textBundle, "GAME_TYPE_MULTIPLAYER"));
		addItem(App.texts.get(SettingsScreen.textBundle, "GAME_TYPE_TIMEATTACK"));
		setSoftKeys(Assets.confirmKey, Assets.confirmKeyPressed, Assets.backKey, Assets.backKeyPressed);
		setTitle(new Title(App.texts.get(SettingsScreen.textBundle, "GAME_TYPE")));
	}

	public final boolean confirm() 
	{
		// The mode is the selected item plus one: item 0 gives 1 and MainMenu, item 1 gives 2 and
		// player editing, and item 2 reaches the time attack branch.
		Game.gameMode = selectedIndex + 1;
		if (Game.gameMode == 1) 
		{
			Screen.setCurrent(new MainMenu());
		}
		else if (Game.gameMode == 2) 
		{
			// Must come before construction, because the EditPlayersScreen constructor reads
			// defaultName.
			EditPlayersScreen.defaultName = App.texts.get(SettingsScreen.textBundle, "EDIT_PLAYERS_DEFAULT_PLAYER");
			Screen.setCurrent(new EditPlayersScreen());
		}
		else 
		{
			Screen.setCurrent(new TimeAttackScreen());
		}
		return true;
	}

	public final boolean dismiss() 
	{
		// Back ends the program here, so the return below is never reached.
		System.exit(0);
		return true;
	}
}
