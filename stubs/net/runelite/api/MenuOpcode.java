// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.api;

public enum MenuOpcode
{
    EXAMINE_NPC(1003),
    RUNELITE(1500);

    private final int id;

    MenuOpcode(int id)
    {
        this.id = id;
    }

    public int getId()
    {
        return id;
    }
}
