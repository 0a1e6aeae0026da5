// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.api.events;

import net.runelite.api.MenuEntry;
import net.runelite.api.MenuOpcode;

// Posted when a menu entry is clicked; a consumed click is not acted on by the game.
public class MenuOptionClicked
{
    private final MenuEntry entry;
    private boolean consumed;

    public MenuOptionClicked(MenuEntry entry)
    {
        this.entry = entry;
    }

    public String getOption()
    {
        return entry.getOption();
    }

    public int getIdentifier()
    {
        return entry.getIdentifier();
    }

    // the named opcode of the entry, null for one the stand-in does not name
    public MenuOpcode getMenuOpcode()
    {
        for (MenuOpcode opcode : MenuOpcode.values())
        {
            if (opcode.getId() == entry.getOpcode())
            {
                return opcode;
            }
        }
        return null;
    }

    public void consume()
    {
        consumed = true;
    }

    public boolean isConsumed()
    {
        return consumed;
    }
}
