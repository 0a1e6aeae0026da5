package BrareTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.awt.Rectangle;
import java.awt.TrayIcon;
import java.util.List;
import net.runelite.api.ChatMessageType;
import net.runelite.api.MenuEntry;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.WidgetItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GameTickTest
{
    private final PluginFixture fixture = new PluginFixture();
    private final PickpocketPlugin plugin = fixture.plugin;
    private final List<MenuEntry> queue = plugin.getMenuQueue().getMenuQueue();

    @Before
    public void start()
    {
        fixture.set("foodIds", "379");
        fixture.set("dropIds", "1511");
        plugin.startUp();
        plugin.setActive(true);
        plugin.setTargetNpc(fixture.npc);
    }

    @After
    public void stop()
    {
        plugin.shutDown();
    }

    // straight to the plug-in, so the clicker gets no tick and leaves the queue alone
    private void ticks(int count)
    {
        for (int i = 0; i < count; i++)
        {
            plugin.onGameTick(new GameTick());
        }
    }

    private void addItem(int id, int quantity)
    {
        List<WidgetItem> items = fixture.inventory.getWidgetItems();
        items.add(new WidgetItem(id, quantity, items.size(), new Rectangle(items.size(), 0, 1, 1)));
    }

    private void assertQueued(int opcode, int identifier, int param0)
    {
        MenuEntry entry = queue.remove(0);
        assertEquals(opcode, entry.getOpcode());
        assertEquals(identifier, entry.getIdentifier());
        assertEquals(param0, entry.getParam0());
    }

    private void assertStoppedWithMessage()
    {
        assertFalse(plugin.isActive());
        verify(fixture.client).addChatMessage(ChatMessageType.GAMEMESSAGE, "", "", "");
    }

    @Test
    public void queuesPickpocketForTheTarget()
    {
        ticks(1);
        assertQueued(11, 7, 0);
        plugin.setTargetSelected(true);
        ticks(1);
        assertQueued(13, 7, 0);
        plugin.setActive(false);
        ticks(1);
        assertTrue(queue.isEmpty());
    }

    @Test
    public void stopsAfterFourTicksOutOfRange()
    {
        plugin.setTargetNpc(new NPC(8, "Far", new WorldArea(3210, 3200, 1, 1, 0)));
        ticks(3);
        assertTrue(plugin.isActive());
        ticks(1);
        assertStoppedWithMessage();
        assertTrue(queue.isEmpty());
    }

    @Test
    public void outOfSightStopsUnlessIgnored()
    {
        NPC hidden = mock(NPC.class);
        WorldArea area = mock(WorldArea.class);
        when(hidden.getWorldArea()).thenReturn(area);
        when(area.hasLineOfSightTo(any(), any(WorldPoint.class))).thenReturn(false);
        when(area.distanceTo(any(WorldPoint.class))).thenReturn(1);
        plugin.setTargetNpc(hidden);
        ticks(4);
        assertStoppedWithMessage();

        fixture.set("ignoreLineOfSight", true);
        plugin.setActive(true);
        plugin.setStuckTicks(0);
        ticks(4);
        assertTrue(plugin.isActive());
        assertEquals(4, queue.size());
    }

    @Test
    public void stopsWhenTheRunTimeIsOver()
    {
        plugin.setTimeoutTicks(2);
        ticks(1);
        assertTrue(plugin.isActive());
        ticks(1);
        assertFalse(plugin.isActive());
        assertEquals(60 * 60, plugin.getTimeoutTicks());
    }

    @Test
    public void fullInventoryStopsOrDropsTheLoot()
    {
        for (int i = 0; i < 26; i++)
        {
            addItem(995, 1);
        }
        addItem(1511, 1);
        addItem(1511, 1);
        fixture.set("stopWhenFull", true);
        ticks(1);
        assertFalse(plugin.isActive());

        fixture.set("stopWhenFull", false);
        fixture.set("dropWhenFull", true);
        plugin.setActive(true);
        ticks(1);
        assertTrue(plugin.isActive());
        assertQueued(37, 1511, 26);
        assertQueued(37, 1511, 27);
        assertTrue(queue.isEmpty());
    }

    @Test
    public void eatsFromEatAtUntilEatUntil()
    {
        addItem(995, 1);
        addItem(379, 1);
        fixture.client.setBoostedSkillLevel(Skill.HITPOINTS, 5);
        ticks(1);
        assertEquals(PickpocketState.EATING, plugin.getState());
        assertEquals(9764864, queue.get(0).getParam1());
        assertQueued(33, 379, 1);

        fixture.client.setBoostedSkillLevel(Skill.HITPOINTS, 10);
        ticks(1);
        assertEquals(PickpocketState.THIEVING, plugin.getState());
        assertQueued(11, 7, 0);

        fixture.inventory.getWidgetItems().remove(1);
        fixture.client.setBoostedSkillLevel(Skill.HITPOINTS, 5);
        ticks(1);
        assertStoppedWithMessage();
        assertTrue(queue.isEmpty());
    }

    @Test
    public void opensAFullCoinPouch()
    {
        addItem(22521, 27);
        ticks(1);
        assertQueued(11, 7, 0);
        fixture.inventory.getWidgetItems().set(0, new WidgetItem(22521, 28, 0, new Rectangle()));
        ticks(1);
        assertQueued(33, 22521, 0);
        assertEquals(PickpocketState.THIEVING, plugin.getState());
    }

    @Test
    public void tooManyFailuresStop()
    {
        plugin.setFailCount(9);
        ticks(1);
        assertFalse(plugin.isActive());
        assertEquals(0, plugin.getFailCount());
        verify(fixture.notifier).notify("", TrayIcon.MessageType.ERROR);
        assertTrue(queue.isEmpty());
    }
}
