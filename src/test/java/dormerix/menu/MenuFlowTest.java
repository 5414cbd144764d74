/*
 * Drives the menu screens the way key input would: it sets Screen.current, calls confirm,
 * scrollBy, press, release or dismiss, then checks which screen class became current. Screens,
 * Game, Career and App all keep their state in static fields, so one test's navigation and cash
 * changes carry into the next. Each test therefore sets the fields it depends on itself, for
 * example with Career.reset or by assigning Game.gameMode. The last test paints into an off-screen
 * image and samples pixel colours.
 */
package dormerix.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dormerix.core.App;
import dormerix.game.Career;
import dormerix.game.Game;
import dormerix.game.Race;
import dormerix.gfx.Draw;
import dormerix.system.Assets;
import dormerix.ui.Screen;
import java.awt.image.BufferedImage;
import java.io.File;
import org.junit.Test;

public class MenuFlowTest
{
	/**
	 * Compares the exact runtime class, so a subclass of the expected screen fails.
	 */
	private static void assertCurrent(Class<?> type) 
	{
		assertEquals(type, Screen.current.getClass());
	}

	@Test
	public void gameTypesSetTheModeAndOpenTheirScreens() 
	{
		GameTypeScreen types = new GameTypeScreen();
		// Each confirm replaces Screen.current, so the menu is made current again before every new
		// step.
		Screen.setCurrent(types);
		types.confirm();
		assertCurrent(MainMenu.class);
		assertEquals(1, Game.gameMode);
		Screen.setCurrent(types);
		// One step down from the first item selects the second type, mode 2.
		types.scrollBy(1);
		types.confirm();
		assertCurrent(EditPlayersScreen.class);
		assertEquals(2, Game.gameMode);
		// Up from the first item wraps to the last.
		Screen.setCurrent(types);
		types.scrollBy(-1);
		types.confirm();
		assertCurrent(TimeAttackScreen.class);
		assertEquals(3, Game.gameMode);
	}

	@Test
	public void theMainMenuStartsANewTournamentOrContinuesASavedOne() 
	{
		// Cash is nonzero and the save file is deleted, so the first item starts a new tournament
		// and zeroes the cash.
		Career.addCash(50);
		new File(System.getProperty("user.home"), ".dormerix_career").delete();
		MainMenu menu = new MainMenu();
		Screen.setCurrent(menu);
		menu.confirm();
		assertCurrent(EditPlayersScreen.class);
		assertEquals("Player 1", EditPlayersScreen.defaultName);
		assertEquals(0, Career.getCash());
		Screen.current.confirm();
		assertCurrent(CityMenuScreen.class);

		// With cash nonzero again, the same first item now continues to the career hub.
		Career.addCash(50);
		menu = new MainMenu();
		Screen.setCurrent(menu);
		menu.confirm();
		assertCurrent(CareerHubScreen.class);
		Screen.setCurrent(menu);
		menu.scrollBy(1);
		// The second item opens the game menu, whose confirm also starts over with zero cash.
		menu.confirm();
		assertCurrent(GameMenu.class);
		Screen.current.confirm();
		assertCurrent(EditPlayersScreen.class);
		assertEquals(0, Career.getCash());
	}

	@Test
	public void theCityMenuWrapsIgnoresLockedCitiesAndGoesBackByGameMode() 
	{
		Career.reset();
		CityMenuScreen cities = new CityMenuScreen();
		Screen.setCurrent(cities);
		// Stepping back from city 0 lands on a locked city, where confirm stays put; stepping
		// forward returns to city 0, which opens.
		cities.pressPrev();
		cities.releaseButtons();
		cities.confirm();
		assertSame(cities, Screen.current);
		cities.pressNext();
		cities.releaseButtons();
		cities.confirm();
		assertCurrent(EventCarScreen.class);
		assertEquals(0, Game.selectedCity);

		// Back goes to a different screen depending on the game mode: 1, 2 or 3.
		Game.gameMode = 1;
		cities.dismiss();
		assertCurrent(GameTypeScreen.class);
		Game.gameMode = 2;
		cities.dismiss();
		assertCurrent(EditPlayersScreen.class);
		Game.gameMode = 3;
		cities.dismiss();
		// In mode 3 back opens an intermediate screen whose confirm leads to time attack.
		Screen.current.confirm();
		assertCurrent(TimeAttackScreen.class);
		cities.dismiss();
		Screen.current.dismiss();
		assertCurrent(GameTypeScreen.class);
	}

	@Test
	public void eachEventUsesATrialPlayAndLoadsTheRace() 
	{
		Game.selectedCity = 0;
		EventCarScreen events = new EventCarScreen(0);
		Screen.setCurrent(events);
		events.pressNext();
		events.releaseButtons();
		// Each confirm uses one trial play, leaving 2, 1, then 0, after which the trial counts as
		// expired.
		for (int play = 1; play <= 3; play++) 
		{
			assertFalse(App.trialExpired);
			events.confirm();
			assertEquals(3 - play, App.trialPlaysLeft);
		}
		assertTrue(App.trialExpired);
		assertEquals(1, Career.vehicleType);
		assertCurrent(RaceLoadingScreen.class);
		// A single update of the loading screen hands over to the race.
		Screen.current.update();
		assertCurrent(Race.class);
		events.dismiss();
		assertCurrent(CityMenuScreen.class);
	}

	@Test
	public void theStatsPanelAddsItsAwardAndLeadsBackToTheCities() 
	{
		Career.reset();
		// The constructor applies the award at once, so after a reset the cash and level equal its
		// arguments.
		CareerStatsPanel panel = new CareerStatsPanel(250, 2, null);
		assertEquals(250, Career.getCash());
		assertEquals(2, Career.getLevel());
		Screen.setCurrent(panel);
		assertFalse(panel.dismiss());
		panel.confirm();
		assertCurrent(CareerHubScreen.class);
		Screen.current.confirm();
		assertCurrent(CityMenuScreen.class);
	}

	@Test
	public void aTiledPanelPaintsItsRowTilesArrowsAndSoftKeys() 
	{
		BufferedImage image = new BufferedImage(App.width, App.height, BufferedImage.TYPE_INT_RGB);
		Draw.g = image.createGraphics();
		CityMenuScreen cities = new CityMenuScreen();
		cities.paint();
		// Masking drops alpha; samples are the title band, the middle rows, and the left and right
		// soft keys.
		assertEquals(0x1E5A5A, image.getRGB(2, cities.titleY) & 0xFFFFFF);
		assertEquals(0x787878, image.getRGB(2, App.height / 2) & 0xFFFFFF);
		assertEquals(0x28A03C, image.getRGB(2, App.height - 2) & 0xFFFFFF);
		assertEquals(0xAA3232, image.getRGB(App.width - 2, App.height - 2) & 0xFFFFFF);
	}
}
