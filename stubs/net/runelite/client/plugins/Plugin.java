// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;

// A plug-in is installed as a module of its own injector, so its @Provides methods serve it.
public abstract class Plugin implements Module
{
    @Override
    public void configure(Binder binder)
    {
    }

    protected void startUp()
    {
    }

    protected void shutDown()
    {
    }
}
