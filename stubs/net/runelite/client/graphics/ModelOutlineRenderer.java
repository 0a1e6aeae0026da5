// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client.graphics;

import java.awt.Color;
import javax.inject.Singleton;
import net.runelite.api.NPC;

// The renderer draws nothing.
@Singleton
public class ModelOutlineRenderer
{
    public void drawOutline(NPC npc, int width, Color color, Color feather)
    {
    }
}
