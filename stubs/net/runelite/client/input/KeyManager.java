// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client.input;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.inject.Singleton;

// Hands the key events of the game window to the registered listeners.
@Singleton
public class KeyManager
{
    private final List<KeyListener> listeners = new CopyOnWriteArrayList<>();

    public void registerKeyListener(KeyListener listener)
    {
        listeners.add(listener);
    }

    public void unregisterKeyListener(KeyListener listener)
    {
        listeners.remove(listener);
    }

    public void keyPressed(KeyEvent e)
    {
        for (KeyListener listener : listeners)
        {
            listener.keyPressed(e);
        }
    }
}
