/*
 * The time attack menu: its one item opens the city menu on confirm, and back returns to the game
 * type choice.
 */
package dormerix.menu;

import dormerix.core.App;
import dormerix.system.Assets;
import dormerix.system.SettingsScreen;
import dormerix.ui.Screen;
import dormerix.ui.Title;

public final class TimeAttackScreen extends MenuScreen 
{
	public TimeAttackScreen() 
	{
		addItem(App.texts.get(SettingsScreen.textBundle, "TID_NEXT_RACE"));
		setSoftKeys(Assets.confirmKey, Assets.confirmKeyPressed, Assets.backKey, Assets.backKeyPressed);
		setTitle(new Title(App.texts.get(SettingsScreen.textBundle, "GAME_TYPE_TIMEATTACK")));
	}

	public final boolean confirm() 
	{
		// No city index is passed here, unlike the career screens, which pass Game.selectedCity.
		Screen.setCurrent(new CityMenuScreen());
		return true;
	}

	public final boolean dismiss() 
	{
		Screen.setCurrent(new GameTypeScreen());
		return true;
	}
}
