// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.api.coords;

import net.runelite.api.Client;

// The stand-in game has no collision map: a point is in sight when it is on the same plane.
public class WorldArea
{
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final int plane;

    public WorldArea(int x, int y, int width, int height, int plane)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.plane = plane;
    }

    // tiles between the area and the point along the longer axis; planes apart are out of reach
    public int distanceTo(WorldPoint point)
    {
        if (point.getPlane() != plane)
        {
            return Integer.MAX_VALUE;
        }
        int dx = Math.max(0, Math.max(x - point.getX(), point.getX() - (x + width - 1)));
        int dy = Math.max(0, Math.max(y - point.getY(), point.getY() - (y + height - 1)));
        return Math.max(dx, dy);
    }

    public boolean hasLineOfSightTo(Client client, WorldPoint point)
    {
        return point.getPlane() == plane;
    }
}
