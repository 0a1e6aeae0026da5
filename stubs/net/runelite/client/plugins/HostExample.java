// Host example (a stand-in for the client's part, not the real client): builds the stand-ins with
// Guice, creates and starts the plug-in as the client does, and plays a short session through it.
package net.runelite.client.plugins;

import BrareTra.PickpocketPlugin;
import BrareTra.StatsUploader;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.sun.net.httpserver.HttpServer;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import licence.LicenceServer;
import net.runelite.api.Client;
import net.runelite.api.MenuEntry;
import net.runelite.api.MenuOpcode;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.MenuEntryAdded;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.input.KeyManager;
import okhttp3.OkHttpClient;

public final class HostExample
{
    public static void main(String[] args) throws Exception
    {
        System.setProperty("java.awt.headless", "true");
        HttpServer licenceServer = LicenceServer.start(0);
        System.setProperty(StatsUploader.SERVER_PROPERTY, "http://localhost:" + licenceServer.getAddress().getPort() + "/");

        Injector injector = Guice.createInjector(binder -> binder.bind(OkHttpClient.class).toInstance(new OkHttpClient()));
        Client client = injector.getInstance(Client.class);
        EventBus eventBus = injector.getInstance(EventBus.class);
        injector.getInstance(ConfigManager.class).setConfiguration("pickpocket", "foodIds", "379");

        Plugin plugin = new PickpocketPlugin();
        injector.createChildInjector(binder ->
        {
            binder.bind(PickpocketPlugin.class).toInstance((PickpocketPlugin) plugin);
            binder.install(plugin);
        });
        plugin.startUp();
        eventBus.register(plugin);
        System.out.println("[host] plug-in started");

        // the game's scene: the player, an NPC beside it, an inventory with food
        client.getCanvas().setSize(765, 503);
        client.setLocalPlayer(new Player(new WorldPoint(3200, 3200, 0)));
        client.setBoostedSkillLevel(Skill.HITPOINTS, 30);
        NPC npc = new NPC(7, "Man", new WorldArea(3201, 3200, 1, 1, 0));
        client.getCachedNPCs()[npc.getIndex()] = npc;
        Widget inventory = new Widget(new Rectangle(550, 210, 190, 260));
        inventory.getWidgetItems().add(new WidgetItem(379, 1, 0, new Rectangle(560, 215, 36, 32)));
        client.setWidget(WidgetInfo.INVENTORY, inventory);

        MenuEntry examine = new MenuEntry("Examine", npc.getName(), npc.getIndex(), MenuOpcode.EXAMINE_NPC.getId(), 0, 0, false);
        MenuEntry[] entries = client.getMenuEntries();
        entries = Arrays.copyOf(entries, entries.length + 1);
        entries[entries.length - 1] = examine;
        client.setMenuEntries(entries);
        eventBus.post(new MenuEntryAdded(examine));
        System.out.println("[host] menu: " + Arrays.toString(client.getMenuEntries()));

        client.getCanvas().dispatchEvent(new MouseEvent(client.getCanvas(), MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 300, 200, 1, false, MouseEvent.BUTTON1));
        System.out.println("[host] clicked the top entry; target: " + ((PickpocketPlugin) plugin).getTargetNpc().getName());

        injector.getInstance(KeyManager.class).keyPressed(new KeyEvent(client.getCanvas(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_F6, KeyEvent.CHAR_UNDEFINED));
        System.out.println("[host] hotkey pressed");
        Thread.sleep(1000);
        System.out.println("[host] plug-in active: " + ((PickpocketPlugin) plugin).isActive());

        for (int i = 0; i < 3; i++)
        {
            client.tick();
            System.out.println("[host] game tick " + client.getTickCount());
            Thread.sleep(600);
        }

        plugin.shutDown();
        System.out.println("[host] plug-in shut down");
        System.exit(0);
    }
}
