// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client.util;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.function.Supplier;
import net.runelite.client.config.Keybind;

// Calls hotkeyPressed() when a pressed key matches the keybind.
public abstract class HotkeyListener implements KeyListener
{
    private final Supplier<Keybind> keybind;

    public HotkeyListener(Supplier<Keybind> keybind)
    {
        this.keybind = keybind;
    }

    @Override
    public void keyPressed(KeyEvent e)
    {
        if (keybind.get().matches(e))
        {
            hotkeyPressed();
        }
    }

    @Override
    public void keyTyped(KeyEvent e)
    {
    }

    @Override
    public void keyReleased(KeyEvent e)
    {
    }

    public void hotkeyPressed()
    {
    }
}
