/*
 * A vertical list of text items. Item i fills the row at y + i * itemHeight. scrollBy moves
 * selectedIndex, drawScreen highlights that row, and onShow puts the selection back on item 0 each
 * time the screen becomes current.
 */
package dormerix.menu;

import dormerix.core.TextRenderer;
import dormerix.gfx.Draw;
import dormerix.ui.Screen;
import java.util.ArrayList;

public class ListScreen extends Screen 
{
	protected int selectedIndex;
	private final ArrayList<String> items = new ArrayList<String>();
	private final int x, y, width, itemHeight;
	private final boolean wrap;

	public ListScreen(int x, int y, int width, int itemHeight, boolean wrap) 
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.itemHeight = itemHeight;
		this.wrap = wrap;
	}

	public final void addItem(String item) 
	{
		items.add(item);
	}

	public final void onShow() 
	{
		selectedIndex = 0;
	}

	/**
	 * Moves the selection; past either end it wraps when wrap is set, else it stops there.
	 */
	public final void scrollBy(final int step) 
	{
		// For example, with three items at index 0, a step of -1 gives 2 when wrapping and 0 when
		// not; a step of 5 still jumps only to an end.
		selectedIndex = selectedIndex + step;
		if (selectedIndex < 0) 
		{
			selectedIndex = wrap ? items.size() - 1 : 0;
		}
		else if (selectedIndex >= items.size()) 
		{
			selectedIndex = wrap ? 0 : items.size() - 1;
		}
	}

	public final void drawScreen() 
	{
		for (int i = 0; i < items.size(); i++) 
		{
			if (i == selectedIndex) 
			{
				Draw.setColor(0x3050A0);
				Draw.fillRect(x, y + i * itemHeight, width, itemHeight);
			}
			// Anchor 6 (VCENTER|LEFT) centres the text vertically in its row, 4 px in from the
			// left edge.
			TextRenderer.draw(items.get(i), x + 4, y + i * itemHeight + itemHeight / 2, 6, 0);
		}
	}
}
