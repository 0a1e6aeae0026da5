// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client.config;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.inject.Inject;
import javax.inject.Singleton;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.events.ConfigChanged;

// Holds the settings in memory: a config proxy answers the stored value of an item, else its default.
@Singleton
public class ConfigManager
{
    private final Map<String, Object> values = new ConcurrentHashMap<>();
    private final EventBus eventBus;

    @Inject
    public ConfigManager(EventBus eventBus)
    {
        this.eventBus = eventBus;
    }

    public <T extends Config> T getConfig(Class<T> type)
    {
        String group = type.getAnnotation(ConfigGroup.class).value();
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
        {
            Object value = values.get(group + "." + method.getAnnotation(ConfigItem.class).keyName());
            if (value != null)
            {
                return value;
            }
            return MethodHandles.privateLookupIn(type, MethodHandles.lookup())
                .unreflectSpecial(method, type).bindTo(proxy).invokeWithArguments();
        }));
    }

    public void setConfiguration(String group, String key, Object value)
    {
        values.put(group + "." + key, value);
        eventBus.post(new ConfigChanged());
    }
}
