/*
 * Lets the player step through CITY_COUNT cities with left and right arrow buttons. Confirm opens
 * EventCarScreen for the shown city, but only if it is unlocked. cityIndex is the city being
 * browsed. loadCity reloads its icon, its name and an "n/total" label, and sets the soft keys so
 * confirm is offered only for unlocked cities. Unlock state is read from Career.cityUnlocked at
 * index cityIndex * 3.
 */
package dormerix.menu;

import dormerix.core.App;
import dormerix.core.TextRenderer;
import dormerix.game.Career;
import dormerix.game.Game;
import dormerix.gfx.Draw;
import dormerix.gfx.ImageLoader;
import dormerix.gfx.Sprite;
import dormerix.system.Assets;
import dormerix.system.SettingsScreen;
import dormerix.ui.Button;
import dormerix.ui.Control;
import dormerix.ui.Screen;
import dormerix.ui.Title;

public final class CityMenuScreen extends TiledPanel 
{
	/**
	 * selectedCity is set from the constructor and again on confirm; browsing changes only
	 * cityIndex.
	 */
	private int selectedCity;
	
	private static int CITY_COUNT = 3;
	private int cityIndex = 0;

	private Sprite cityIcon;
	private Sprite cityName;
	private Sprite lockedIcon;
	private String cityProgress;
	
	public CityMenuScreen() 
	{
		setupCity(0);
	}
	
	public CityMenuScreen(int city) 
	{
		setupCity(city);
	}
	
	/**
	 * loadCity must run before iconY and titleY are computed, because both use cityIcon's height.
	 */
	private void setupCity(int city) 
	{
		focusable = false;
		selectable = false;
		drawRows = true;
		selectedCity = city;
		cityIndex = selectedCity;
		setSoftKeys(Assets.confirmKey, Assets.confirmKeyPressed, Assets.backKey, Assets.backKeyPressed);
		setTitle(new Title(App.texts.get(SettingsScreen.textBundle, "ID_SELECT_CAR")));
		lockedIcon = ImageLoader.load("/city_locked.png");
		// Arrow buttons are centred vertically on the screen.
		int arrowY = App.height / 2 - Assets.arrowRight.getHeight() / 2;
		int nextButtonX = App.width - Assets.arrowRight.getWidth();		
		loadCity();
		// iconY is midway between the bottom of the centred icon and the top of the bottom bar.
		// With height 320, a bottom bar of 40 and an icon of 100: (320 - 40 + 160 + 50) / 2 = 245.
		iconY = (App.height - Assets.bottomBar.getHeight() + App.height / 2 + cityIcon.getHeight() / 2)/2;
		// titleY is midway between the top of the screen and the top of the centred icon: (160 -
		// 50) / 2 = 55 for the same sizes.
		titleY = (App.height / 2 - cityIcon.getHeight() / 2)/2;
		// Ids 101 and 100 are the ones matched in onButton, pressNext and pressPrev.
		Button nextButton = new Button(nextButtonX, arrowY, Assets.arrowRight, Assets.arrowRightPressed, 101);
		nextButton.setListener(this);
		nextButton.setStep(1);
		addControl(nextButton);
		Button prevButton = new Button(0, arrowY, Assets.arrowLeft, Assets.arrowLeftPressed, 100);
		prevButton.setListener(this);
		prevButton.setStep(-1);
		addControl(prevButton);		
	}

	public final void onShow() 
	{
	}
	
	public final void scrollBy(final int wantedStep) 
	{
			scrollOffset = scrollOffset + wantedStep;
	}

	public final void drawScreen() 
	{
		// Unlock flags are spaced three apart, so city index 2 reads entry 6.
		if (Career.cityUnlocked[cityIndex*3])
		{
			Draw.drawImage(cityIcon, App.width /2, App.height /2, 3);
		}
		else
		{
			Draw.drawImage(lockedIcon, App.width /2, App.height /2, 3);
		}
		Draw.drawImage(cityName, App.width, titleY - Assets.rowTile.getHeight() / 2, 24);
		TextRenderer.draw(cityProgress, App.width, titleY - Assets.rowTile.getHeight() / 2 + cityName.getHeight(), 24, 0);
	}

	public final boolean dismiss() 
	{
		// The back target depends on Game.gameMode. Any other mode stays on this screen but still
		// reports the key as handled.
		if (Game.gameMode == 1) {
			Screen.setCurrent(new GameTypeScreen());
		} else if (Game.gameMode == 2) {
			Screen.setCurrent(new EditPlayersScreen());
		} else if (Game.gameMode == 3) {
			ConfirmDialog.show(new TimeAttackScreen(),
					new GameTypeScreen(),
					ConfirmDialog.defaultIcon,
					"GAME_TYPE_TIMEATTACK");
		}
		return true;
	}
	
	public final boolean confirm() 
	{
		// A locked city swallows confirm without changing screens. Game.levelIndex is reset only
		// on the unlocked path.
		if (Career.cityUnlocked[cityIndex*3])
		{
			selectedCity = cityIndex;
			Game.selectedCity = cityIndex;
			Screen.setCurrent(new EventCarScreen(selectedCity));
			Game.levelIndex = 0;
		}
		return true;
	}	

	/**
	 * Only shows the arrow as pressed; the city changes when the button is released, in onButton.
	 */
	public final boolean pressPrev() 
	{
		Control button = findControl(100);
		if (button != null) 
		{
			button.setPressed(true);
			return true;
		}
		return false;
	}

	public final boolean pressNext() 
	{
		Control button = findControl(101);
		if (button != null) 
		{
			button.setPressed(true);
			return true;
		}
		return false;
	}

	public final boolean onButton(int id, boolean pressed) 
	{
		if (super.onButton(id, pressed)) 
		{
			return true;
		}
		// The base class gets the first chance. On release, all buttons are released before the
		// city steps.
		if (!pressed) 
		{
			releaseButtons();
			if (id == 100) 
			{
				prevCity();
				return true;
			}
			if (id == 101) 
			{
				nextCity();
				return true;
			}
		}
		return false;
	}

	public final boolean nextCity() 
	{
		// Wraps around: from the last city (2) back to 0.
		cityIndex++;
		if (cityIndex >= CITY_COUNT) 
		{
			cityIndex = 0;
		}
		loadCity();
		return true;
	}

	public final boolean prevCity() 
	{
		cityIndex--;
		if (cityIndex < 0) 
		{
			cityIndex = CITY_COUNT - 1;
		}
		loadCity();
		return true;
	}

	private void loadCity() 
	{
		// Asset names are 1-based, so index 0 loads /city_1_ico.png and /city_1_name.png.
		cityIcon = ImageLoader.load("/city_" + (cityIndex+1) + "_ico.png");
		cityName = ImageLoader.load("/city_" + (cityIndex+1) + "_name.png");
		System.out.println("--->>>> UN = " + Career.cityUnlocked[cityIndex*3]);
		System.out.println("--->>> idx = " + (cityIndex*3));
		if (Career.cityUnlocked[cityIndex*3])
		{
			setSoftKeys(Assets.confirmKey, Assets.confirmKeyPressed, Assets.backKey, Assets.backKeyPressed);
		}
		else
		{
			setSoftKeys(null, null, Assets.backKey, Assets.backKeyPressed);
		}
		// Index 1 gives the label "2/3".
		cityProgress = App.textConverter.convert((cityIndex+1) + "/" + CITY_COUNT);
	}
	
	public final boolean onAction() 
	{
		return confirm();
	}
}
