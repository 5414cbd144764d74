/*
 * Shows a race award and the level reached next to the player's career totals. The constructor
 * credits the award and level to Career before anything is drawn. drawScreen stacks text rows on
 * stat bars around the screen's vertical middle. nextScreen decides which soft key is offered and
 * whether confirm or dismiss moves on to CareerHubScreen.
 */
package dormerix.menu;

import dormerix.core.App;
import dormerix.core.TextRenderer;
import dormerix.game.Career;
import dormerix.gfx.Draw;
import dormerix.system.Assets;
import dormerix.system.SettingsScreen;
import dormerix.ui.Screen;

public final class CareerStatsPanel extends TiledPanel 
{
	private int awardAmount = 10;
	private int careerLevel = 15;
	
	private Screen nextScreen = null;
	
	/**
	 * Creating this panel changes career state, so building it twice credits the award and level
	 * twice.
	 */
	public CareerStatsPanel(int award, int level, Screen handler) 
	{
		awardAmount = award;
		careerLevel = level;
		Career.addLevel(level);
		Career.addCash(award);
		// The soft key chosen here matches the nextScreen checks in confirm and dismiss, so only
		// the offered key moves on.
		if(nextScreen != null)
		{
			setSoftKeys(null,null,Assets.backKey,Assets.backKeyPressed);
		}
		else
		{
			setSoftKeys(Assets.confirmKey,Assets.confirmKeyPressed,null,null);
		}
	}

	public final void drawScreen() 
	{
		int y;
		int ty;
		int barHeight = Assets.statBar.getHeight(); 		
		
		if(nextScreen==null)
		{
			// Rows start one bar height above centre. With height 320 and a bar of 20, the award
			// row is at 140 and the level row at 160. Career cash is at 180 and career level at
			// 200.
			y = App.height / 2;	
			y = y - barHeight;
				
			// Awarder
			ty = y;
			TextRenderer.draw(App.texts.get(SettingsScreen.textBundle, "TID_AWARDER_FPCASH"), 0,
						ty, 36, 0);
			Draw.drawImage(Assets.statBar,
					App.width/2,
					ty,
					24);
			// Amount Text
			TextRenderer.draw(App.textConverter.convert(" " + awardAmount), App.height / 2, ty, 20, 0);
			ty = ty + Assets.statBar.getHeight();
			
			// Level Data
			TextRenderer.draw(App.textConverter.convert(" " + careerLevel), App.height / 2, ty, 20, 0);
				
			// Career state
			ty = App.height / 2 + Assets.statBar.getHeight();
			TextRenderer.draw(App.texts.get(SettingsScreen.textBundle, "TID_CAREER_STATE"), 0,
						ty, 36, 0);
			Draw.drawImage(Assets.statBar,
					App.width/2,
					ty,
					24);
			// Career.getCash already includes the award added in the constructor.
			TextRenderer.draw(App.textConverter.convert(" " + Career.getCash()), App.height / 2, ty, 20, 0);
			ty = ty + Assets.statBar.getHeight();
				
			TextRenderer.draw(App.textConverter.convert(" " + Career.getLevel()), App.height / 2, ty, 20, 0);
		}
		else
		{
			y = App.height / 2;			
			ty = y;
			TextRenderer.draw(App.texts.get(SettingsScreen.textBundle, "TID_CAREER_STATE"), 0,
						ty, 36, 0);
			ty = ty + Assets.statBar.getHeight();
				
			Draw.drawImage(Assets.statBar,
					App.width/2,
					ty,
					24);
			TextRenderer.draw(App.textConverter.convert(" " + Career.getCash()), App.height / 2, ty, 20, 0);
			ty = ty + Assets.statBar.getHeight();
				
			TextRenderer.draw(App.textConverter.convert(" " + Career.getLevel()), App.height / 2, ty, 20, 0);
		}
	}
	
	public final boolean confirm() 
	{
		if(nextScreen==null)
		{
			Screen.setCurrent(new CareerHubScreen());
			return true;
		}
		// Returning false leaves the key unhandled when dismiss is the active path.
		return false;
	}

	public final boolean dismiss() 
	{
		if(nextScreen != null)
		{
			Screen.setCurrent(new CareerHubScreen());
			return true;
		}
		return false;
	}
}
