/*
 * Lists one player name read from the static defaultName, so that field must be set before
 * construction, as GameTypeScreen does. confirm opens the city menu with no city passed, and
 * dismiss returns to the game type choice.
 */
package dormerix.menu;

import dormerix.core.App;
import dormerix.system.Assets;
import dormerix.system.SettingsScreen;
import dormerix.ui.Screen;
import dormerix.ui.Title;

public final class EditPlayersScreen extends MenuScreen 
{
	public static String defaultName;

	public EditPlayersScreen() 
	{
		addItem(defaultName);
		setSoftKeys(Assets.confirmKey, Assets.confirmKeyPressed, Assets.backKey, Assets.backKeyPressed);
		setTitle(new Title(App.texts.get(SettingsScreen.textBundle, "EDIT_PLAYERS")));
	}

	public final boolean confirm() 
	{
		Screen.setCurrent(new CityMenuScreen());
		return true;
	}

	public final boolean dismiss() 
	{
		Screen.setCurrent(new GameTypeScreen());
		return true;
	}
}
