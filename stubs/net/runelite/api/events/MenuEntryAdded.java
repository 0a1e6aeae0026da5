// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.api.events;

import net.runelite.api.MenuEntry;

// Posted when the game adds an entry to the menu.
public class MenuEntryAdded
{
    private final MenuEntry entry;

    public MenuEntryAdded(MenuEntry entry)
    {
        this.entry = entry;
    }

    public String getTarget()
    {
        return entry.getTarget();
    }

    public int getIdentifier()
    {
        return entry.getIdentifier();
    }

    public int getOpcode()
    {
        return entry.getOpcode();
    }

    public int getParam0()
    {
        return entry.getParam0();
    }

    public int getParam1()
    {
        return entry.getParam1();
    }
}
