// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.api.widgets;

import java.awt.Rectangle;

public class WidgetItem
{
    private final int id;
    private final int quantity;
    private final int index;
    private final Rectangle canvasBounds;

    public WidgetItem(int id, int quantity, int index, Rectangle canvasBounds)
    {
        this.id = id;
        this.quantity = quantity;
        this.index = index;
        this.canvasBounds = canvasBounds;
    }

    public int getId()
    {
        return id;
    }

    public int getQuantity()
    {
        return quantity;
    }

    // the inventory slot
    public int getIndex()
    {
        return index;
    }

    public Rectangle getCanvasBounds()
    {
        return canvasBounds;
    }
}
