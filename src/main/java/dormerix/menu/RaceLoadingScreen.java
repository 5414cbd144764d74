/*
 * Shows a loading title. Its first update loads the selected city's track and only then opens the
 * race, because Race takes the world's track when it is constructed.
 */
package dormerix.menu;

import dormerix.core.App;
import dormerix.game.Game;
import dormerix.game.Race;
import dormerix.system.SettingsScreen;
import dormerix.ui.Screen;
import dormerix.ui.Title;

public final class RaceLoadingScreen extends Screen 
{
	public RaceLoadingScreen() 
	{
		setTitle(new Title(App.texts.get(SettingsScreen.textBundle, "TID_LOADING")));
	}

	public final void update() 
	{
		Game.world.load(Game.selectedCity);
		Screen.setCurrent(new Race());
	}
}
