// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.api;

import net.runelite.api.coords.WorldArea;

public class NPC
{
    private final int index;
    private final String name;
    private final WorldArea worldArea;
    private final Model model = new Model();

    public NPC(int index, String name, WorldArea worldArea)
    {
        this.index = index;
        this.name = name;
        this.worldArea = worldArea;
    }

    public int getIndex()
    {
        return index;
    }

    public String getName()
    {
        return name;
    }

    public WorldArea getWorldArea()
    {
        return worldArea;
    }

    public Model getModel()
    {
        return model;
    }

    // the stand-in's NPCs say nothing over their heads
    public String getOverheadText()
    {
        return null;
    }
}
