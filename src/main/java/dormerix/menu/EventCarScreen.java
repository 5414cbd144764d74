/*
 * Second step after choosing a city: the player browses EVENT_COUNT events with arrow buttons, and
 * confirm starts loading a race. The city icon and name come from Game.selectedCity. The cityIndex
 * passed in is used only to return to CityMenuScreen on back. eventIndex picks the event icon, the
 * title text key and Career.vehicleType.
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

public final class EventCarScreen extends TiledPanel {

	private static int EVENT_COUNT = 4;
	private int eventIndex = 0;

	private Sprite eventIcon;
	private Sprite cityIcon = null;
	private Sprite cityName = null;
	private String eventTitle;
	
	private int cityIndex;

	public EventCarScreen(int city) 
	{
		cityIndex = city;
		focusable = false;
		selectable = false;
		drawRows = true;
		// Loaded from Game.selectedCity, which CityMenuScreen.confirm sets before building this
		// screen, not from the city argument.
		cityIcon = ImageLoader.load("/city_" + (Game.selectedCity + 1) + "_ico.png");
		cityName = ImageLoader.load("/city_" + (Game.selectedCity + 1) + "_name.png");
		setSoftKeys(Assets.confirmKey, Assets.confirmKeyPressed, Assets.backKey, Assets.backKeyPressed);
		setTitle(new Title(App.texts.get(SettingsScreen.textBundle, "ID_SELECT_CAR")));
		// Adding h - h/2 moves the arrows down by half the city icon height, rounded up. With
		// height 320, an arrow of 30 and an icon of 100: 160 - 15 + 50 = 195.
		int arrowY = App.height / 2 - Assets.arrowRight.getHeight() / 2 + cityIcon.getHeight()
				- cityIcon.getHeight() / 2;
		int nextButtonX = App.width - Assets.arrowRight.getWidth();		
		// loadEvent must run first, because iconY uses eventIcon's height.
		loadEvent();
		iconY = (App.height - Assets.bottomBar.getHeight() + App.height / 2 + eventIcon.getHeight() / 2)/2;
		titleY = (App.height / 2 - cityIcon.getHeight() / 2)/2;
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
		Draw.drawImage(cityIcon, App.width /2, App.height /2, 3);
		// The event icon sits one city-icon height below the city icon.
		Draw.drawImage(eventIcon, App.width /2, App.height /2 + cityIcon.getHeight(), 3);
		Draw.drawImage(cityName, App.width, titleY - Assets.rowTile.getHeight() / 2, 24);
		TextRenderer.draw(eventTitle, App.width, titleY - Assets.rowTile.getHeight() / 2 + cityName.getHeight(), 24, 0);
	}

	public final boolean dismiss() 
	{
		Screen.setCurrent(new CityMenuScreen(cityIndex));
		return true;
	}
	
	public final boolean confirm() 
	{
		// Short-circuiting decrements trialPlaysLeft only in a limited trial that has not yet
		// expired. Going from 1 play left to 0 marks the trial expired.
		if (App.trialMode && App.trialLimited && !App.trialExpired && --App.trialPlaysLeft == 0)
		{
			App.trialExpired = true;
		}
		// eventIndex % 4 equals eventIndex while EVENT_COUNT is 4.
		Career.vehicleType = eventIndex % 4;
		Screen.setCurrent(new RaceLoadingScreen());
		return true;
	}	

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
		if (!pressed) 
		{
			// On release, buttons are reset before the event steps; the press itself only marks
			// the arrow.
			releaseButtons();
			if (id == 100) 
			{
				prevEvent();
				return true;
			}
			if (id == 101) 
			{
				nextEvent();
				return true;
			}
		}
		return false;
	}

	public final boolean nextEvent() 
	{
		// Wraps around: from event 3 back to 0.
		eventIndex++;
		if (eventIndex >= EVENT_COUNT) 
		{
			eventIndex = 0;
		}
		loadEvent();
		return true;
	}

	public final boolean prevEvent() 
	{
		eventIndex--;
		if (eventIndex < 0) 
		{
			eventIndex = EVENT_COUNT - 1;
		}
		loadEvent();
		return true;
	}

	private void loadEvent() 
	{
		// Asset names are 1-based: event index 0 loads /event_1_ico.png.
		eventIcon = ImageLoader.load("/event_" + (eventIndex+1) + "_ico.png");
		setSoftKeys(Assets.confirmKey, Assets.confirmKeyPressed, Assets.backKey, Assets.backKeyPressed);
		eventTitle = App.texts.get(SettingsScreen.textBundle, "ID_VEHICLE_TYPE_" + (eventIndex % 4));
	}
	
	public final boolean onAction() 
	{
		return confirm();
	}
}
