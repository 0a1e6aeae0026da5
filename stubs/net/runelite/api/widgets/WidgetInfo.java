// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.api.widgets;

public enum WidgetInfo
{
    INVENTORY(9764864);

    private final int id;

    WidgetInfo(int id)
    {
        this.id = id;
    }

    // the group id in the high 16 bits, the child id in the low ones
    public int getId()
    {
        return id;
    }
}
