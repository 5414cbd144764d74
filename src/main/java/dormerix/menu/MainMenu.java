/*
 * Top championship menu. It shows a Continue item when Career.hasSavedGame() is true, followed by
 * New Tournament. continueIndex and championshipIndex map list positions to actions. With a save
 * they are 0 and 1. Without one they are -1 and 0, so no row matches Continue.
 */
package dormerix.menu;

import dormerix.core.App;
import dormerix.game.Career;
import dormerix.system.Assets;
import dormerix.system.SettingsScreen;
import dormerix.ui.Screen;
import dormerix.ui.Title;

public final class MainMenu extends MenuScreen {

	private int continueIndex = -1;
	private int championshipIndex = 0;
	private int itemCount = 1;

	public MainMenu() {
		if (Career.hasSavedGame()) {
			addItem(App.texts.get(SettingsScreen.textBundle, "TID_CONTINUE"));
			continueIndex++;
			championshipIndex++;
			itemCount++;
		}
		addItem(App.texts.get(SettingsScreen.textBundle, "TID_NEW_TOURNAMENT"));
		setSoftKeys(Assets.confirmKey, Assets.confirmKeyPressed, Assets.backKey, Assets.backKeyPressed);
		setTitle(new Title(App.texts.get(SettingsScreen.textBundle, "GAME_TYPE_CHAMPIONSHIPS")));
	}

	public final void selectItem(int wantedIdx) 
	{
		// Any index other than these two does nothing.
		if (wantedIdx == continueIndex) 
		{
			Screen.setCurrent(new CareerHubScreen());
			return;
		}
		if (wantedIdx == championshipIndex) 
		{
			// With a save, New Tournament first goes to GameMenu to offer the reset. Without one,
			// it resets straight away and opens EditPlayersScreen.
			if (Career.hasSavedGame()) 
			{
				Screen.setCurrent(new GameMenu(1));
				return;
			}
			EditPlayersScreen.defaultName = App.texts.get(SettingsScreen.textBundle, "EDIT_PLAYERS_DEFAULT_PLAYER");
			Career.reset();
			Screen.setCurrent(new EditPlayersScreen());
			return;
		}
	}

	public final boolean dismiss() 
	{
		Screen.setCurrent(new GameTypeScreen());
		return true;
	}
	
	public final boolean confirm() 
	{
		// selectedIndex comes from the base list and is mapped to an action by selectItem.
		selectItem(selectedIndex);
		return true;
	}
}
