/*
 * A Screen that adds a selectable flag and a scroll offset for subclasses, and no behaviour of its
 * own.
 */
package dormerix.menu;

import dormerix.ui.Screen;

public class PanelScreen extends Screen 
{
	protected boolean selectable;
	protected int scrollOffset;
}
