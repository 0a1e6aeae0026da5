package BrareTra;

import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import com.google.inject.Guice;
import com.google.inject.Injector;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import net.runelite.api.Client;
import net.runelite.api.MenuEntry;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.Notifier;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.graphics.ModelOutlineRenderer;
import net.runelite.client.ui.overlay.OverlayManager;
import okhttp3.OkHttpClient;

// The plug-in built as the host example builds it, on the stand-in game (a Mockito mock that runs
// its real code), with the notifier, overlay manager and renderer mocked.
class PluginFixture
{
    final EventBus eventBus = new EventBus();
    final Client client = mock(Client.class, withSettings().useConstructor(eventBus).defaultAnswer(CALLS_REAL_METHODS));
    final Notifier notifier = mock(Notifier.class);
    final OverlayManager overlayManager = mock(OverlayManager.class);
    final ModelOutlineRenderer renderer = mock(ModelOutlineRenderer.class);
    final OkHttpClient httpClient = new OkHttpClient();
    final Injector injector = Guice.createInjector(binder ->
    {
        binder.bind(EventBus.class).toInstance(eventBus);
        binder.bind(Client.class).toInstance(client);
        binder.bind(Notifier.class).toInstance(notifier);
        binder.bind(OverlayManager.class).toInstance(overlayManager);
        binder.bind(ModelOutlineRenderer.class).toInstance(renderer);
        binder.bind(OkHttpClient.class).toInstance(httpClient);
    });
    final ConfigManager configManager = injector.getInstance(ConfigManager.class);
    final PickpocketPlugin plugin = new PickpocketPlugin();
    final NPC npc = new NPC(7, "Man", new WorldArea(3201, 3200, 1, 1, 0));
    final Widget inventory = new Widget(new Rectangle(550, 210, 190, 260));

    PluginFixture()
    {
        injector.createChildInjector(binder ->
        {
            binder.bind(PickpocketPlugin.class).toInstance(plugin);
            binder.install(plugin);
        });
        eventBus.register(plugin);
        client.setLocalPlayer(new Player(new WorldPoint(3200, 3200, 0)));
        client.setBoostedSkillLevel(Skill.HITPOINTS, 30);
        client.getCachedNPCs()[npc.getIndex()] = npc;
        client.setWidget(WidgetInfo.INVENTORY, inventory);
    }

    void set(String key, Object value)
    {
        configManager.setConfiguration("pickpocket", key, value);
    }

    void addMenuEntry(MenuEntry entry)
    {
        MenuEntry[] entries = client.getMenuEntries();
        entries = Arrays.copyOf(entries, entries.length + 1);
        entries[entries.length - 1] = entry;
        client.setMenuEntries(entries);
    }

    void click()
    {
        client.getCanvas().dispatchEvent(new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_PRESSED, 0, 0, 10, 10, 1, false, MouseEvent.BUTTON1));
    }
}
