/*
 * A one-item menu titled with the career state. confirm opens the city menu for Game.selectedCity
 * without reading the selection, since there is only one item, and dismiss returns to MainMenu.
 */
package dormerix.menu;

import dormerix.core.App;
import dormerix.game.Game;
import dormerix.system.Assets;
import dormerix.system.SettingsScreen;
import dormerix.ui.Screen;
import dormerix.ui.Title;

/**
 * The career's home between races.
 */
public final class CareerHubScreen extends MenuScreen 
{
	public CareerHubScreen() 
	{
		// The same next-race label that TimeAttackScreen uses.
		addItem(App.texts.get(SettingsScreen.textBundle, "TID_NEXT_RACE"));
		setSoftKeys(Assets.confirmKey, Assets.confirmKeyPressed, Assets.backKey, Assets.backKeyPressed);
		setTitle(new Title(App.texts.get(SettingsScreen.textBundle, "TID_CAREER_STATE")));
	}

	public final boolean confirm() 
	{
		Screen.setCurrent(new CityMenuScreen(Game.selectedCity));
		return true;
	}

	public final boolean dismiss() 
	{
		Screen.setCurrent(new MainMenu());
		return true;
	}
}
