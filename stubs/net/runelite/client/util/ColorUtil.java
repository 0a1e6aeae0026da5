// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client.util;

import java.awt.Color;

public class ColorUtil
{
    // the chat colour tag, <col=rrggbb>, before the text
    public static String prependColorTag(String text, Color color)
    {
        return String.format("<col=%06x>", color.getRGB() & 0xFFFFFF) + text;
    }
}
