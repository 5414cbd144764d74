/*
 * A wrapping list placed by Layout's margin, top and row height, spanning the window width minus
 * both margins.
 */
package dormerix.menu;

import dormerix.core.App;
import dormerix.system.Layout;

public class MenuScreen extends ListScreen 
{
	public MenuScreen() 
	{
		super(Layout.marginX, Layout.top, App.width - 2 * Layout.marginX, Layout.itemHeight, true);
	}
}
