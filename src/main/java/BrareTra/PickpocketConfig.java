package BrareTra;

import java.awt.event.KeyEvent;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;
import net.runelite.client.config.Keybind;

@ConfigGroup("pickpocket")
public interface PickpocketConfig extends Config
{
    @ConfigItem(keyName = "isEnabled", name = "Enabled", description = "When set, the target's outline is not drawn")
    default boolean isEnabled()
    {
        return false;
    }

    @ConfigItem(keyName = "hotkey", name = "Hotkey", description = "Switches the helper on and off")
    default Keybind hotkey()
    {
        return new Keybind(KeyEvent.VK_F6, 0);
    }

    @ConfigItem(keyName = "runTime", name = "Run time", description = "Stops after this many times 60 game ticks")
    default int runTime()
    {
        return 60;
    }

    @ConfigItem(keyName = "ignoreLineOfSight", name = "Ignore line of sight", description = "Keeps going when the target is out of sight")
    default boolean ignoreLineOfSight()
    {
        return false;
    }

    @ConfigItem(keyName = "maxDistance", name = "Max distance", description = "Stops when the target is this many tiles away or more")
    default int maxDistance()
    {
        return 10;
    }

    @ConfigItem(keyName = "stopWhenFull", name = "Stop when full", description = "Stops when the inventory is full")
    default boolean stopWhenFull()
    {
        return false;
    }

    @ConfigItem(keyName = "dropWhenFull", name = "Drop when full", description = "Drops the loot items when the inventory is full")
    default boolean dropWhenFull()
    {
        return false;
    }

    @ConfigItem(keyName = "eatAt", name = "Eat at", description = "Eats at or under these hitpoints")
    default int eatAt()
    {
        return 5;
    }

    @ConfigItem(keyName = "eatUntil", name = "Eat until", description = "Eats until these hitpoints")
    default int eatUntil()
    {
        return 10;
    }

    @ConfigItem(keyName = "minDelay", name = "Min delay", description = "Least milliseconds between clicks")
    default int minDelay()
    {
        return 20;
    }

    @ConfigItem(keyName = "maxDelay", name = "Max delay", description = "Most milliseconds between clicks")
    default int maxDelay()
    {
        return 150;
    }

    @ConfigItem(keyName = "targetDelay", name = "Target delay", description = "Mean milliseconds between clicks")
    default int targetDelay()
    {
        return 60;
    }

    @ConfigItem(keyName = "deviation", name = "Deviation", description = "Standard deviation of the delay in milliseconds")
    default int deviation()
    {
        return 10;
    }

    @ConfigItem(keyName = "foodIds", name = "Food ids", description = "Comma-separated ids of the food to eat")
    default String foodIds()
    {
        return "";
    }

    @ConfigItem(keyName = "dropIds", name = "Drop ids", description = "Comma-separated ids of the loot to drop")
    default String dropIds()
    {
        return "";
    }
}
