// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.api.widgets;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class Widget
{
    private final Rectangle bounds;
    private final List<WidgetItem> widgetItems = new ArrayList<>();

    public Widget(Rectangle bounds)
    {
        this.bounds = bounds;
    }

    public Rectangle getBounds()
    {
        return bounds;
    }

    // the live list of the items the widget shows
    public List<WidgetItem> getWidgetItems()
    {
        return widgetItems;
    }
}
