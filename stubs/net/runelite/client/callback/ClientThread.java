// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client.callback;

import javax.inject.Singleton;

// The stand-in game has no thread of its own: what is invoked on it runs at once.
@Singleton
public class ClientThread
{
    public void invoke(Runnable runnable)
    {
        runnable.run();
    }
}
