// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import javax.inject.Singleton;

// Delivers each posted event to the subscribers of its class, in the order they subscribed.
@Singleton
public class EventBus
{
    private static final class Subscription
    {
        final Class<?> eventClass;
        final Object subscriber;
        final Consumer<Object> action;

        Subscription(Class<?> eventClass, Object subscriber, Consumer<Object> action)
        {
            this.eventClass = eventClass;
            this.subscriber = subscriber;
            this.action = action;
        }
    }

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public <T> void subscribe(Class<T> eventClass, Object subscriber, Consumer<T> action)
    {
        subscriptions.add(new Subscription(eventClass, subscriber, event -> action.accept(eventClass.cast(event))));
    }

    // subscribes each @Subscribe method of the object to the class of its parameter
    public void register(Object subscriber)
    {
        for (Method method : subscriber.getClass().getMethods())
        {
            if (method.isAnnotationPresent(Subscribe.class))
            {
                subscribe(method.getParameterTypes()[0], subscriber, event -> invoke(method, subscriber, event));
            }
        }
    }

    private static void invoke(Method method, Object subscriber, Object event)
    {
        try
        {
            method.invoke(subscriber, event);
        }
        catch (IllegalAccessException | InvocationTargetException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public void unregister(Object subscriber)
    {
        subscriptions.removeIf(subscription -> subscription.subscriber == subscriber);
    }

    public void post(Object event)
    {
        for (Subscription subscription : subscriptions)
        {
            if (subscription.eventClass.isInstance(event))
            {
                subscription.action.accept(event);
            }
        }
    }
}
