// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client.plugins.stretchedmode;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("stretchedmode")
public interface StretchedModeConfig extends Config
{
    @ConfigItem(keyName = "scalingFactor", name = "Scaling factor", description = "Per cent added to the size of the game")
    default int scalingFactor()
    {
        return 50;
    }
}
