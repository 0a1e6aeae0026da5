// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class Player
{
    private final WorldPoint worldLocation;

    public Player(WorldPoint worldLocation)
    {
        this.worldLocation = worldLocation;
    }

    public WorldPoint getWorldLocation()
    {
        return worldLocation;
    }
}
