// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client.config;

import java.awt.event.KeyEvent;

public class Keybind
{
    private final int keyCode;
    private final int modifiers;

    public Keybind(int keyCode, int modifiers)
    {
        this.keyCode = keyCode;
        this.modifiers = modifiers;
    }

    public boolean matches(KeyEvent e)
    {
        return e.getKeyCode() == keyCode && e.getModifiersEx() == modifiers;
    }
}
