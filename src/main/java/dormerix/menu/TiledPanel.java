/*
 * Panel base that calls the parent render and then, if drawRows or drawColumns is set, tiles
 * rowTile across the screen at titleY or columnTile at columnY. Subclasses set these flags and
 * positions.
 */
package dormerix.menu;

import dormerix.core.App;
import dormerix.gfx.Draw;
import dormerix.system.Assets;

public class TiledPanel extends PanelScreen 
{
	protected int titleY;
	protected int iconY;
	protected int columnY;
	protected boolean drawRows = false;
	protected boolean focusable = false;
	protected boolean drawColumns = false;
	
	public final void render() 
	{
		super.render();
		int ty;
		if (drawRows) 
		{
			ty = titleY;
			// Using <= draws one extra tile to cover the remainder: width 240 with a tile of 64
			// gives 240 / 64 = 3, so tiles 0 to 3 are drawn, reaching x = 256.
			for (int i = 0; i <= App.width / Assets.rowTile.getWidth(); i++) 
			{
				Draw.drawImage(Assets.rowTile, Assets.rowTile.getWidth() * i, ty, 6);
			}
		}
		if (drawColumns) 
		{
			ty = columnY;
			for (int j = 0; j <= App.width / Assets.columnTile.getWidth(); j++) 
			{
				Draw.drawImage(Assets.columnTile, Assets.columnTile.getWidth() * j, ty, 6);
			}
		}
	}
}
