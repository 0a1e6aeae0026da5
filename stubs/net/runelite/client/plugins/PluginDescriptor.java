// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client.plugins;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PluginDescriptor
{
    String name();

    String description();

    String[] tags();

    PluginType type();
}
