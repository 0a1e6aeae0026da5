package BrareTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import java.awt.event.KeyEvent;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import net.runelite.api.ChatMessageType;
import net.runelite.api.GameState;
import net.runelite.api.MenuEntry;
import net.runelite.api.MenuOpcode;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameStateChanged;
import net.runelite.api.events.MenuEntryAdded;
import net.runelite.client.input.KeyManager;
import org.junit.Test;

public class PickpocketPluginTest
{
    private final PluginFixture fixture = new PluginFixture();
    private final PickpocketPlugin plugin = fixture.plugin;

    private void pressHotkey()
    {
        fixture.injector.getInstance(KeyManager.class).keyPressed(new KeyEvent(fixture.client.getCanvas(), KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F6, KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    public void startUpStartsEverythingAndShutDownUndoesIt() throws Exception
    {
        fixture.set("foodIds", "379");
        fixture.set("minDelay", 30);
        plugin.setTargetNpc(fixture.npc);
        plugin.setFailCount(4);

        plugin.startUp();
        verify(fixture.overlayManager).add(plugin.getOverlay());
        verify(fixture.overlayManager).add(plugin.getItemOverlay());
        assertNull(plugin.getTargetNpc());
        assertEquals(0, plugin.getFailCount());
        assertEquals(60 * 60, plugin.getTimeoutTicks());
        assertEquals(Set.of(379), plugin.getFoodItemIds());
        assertEquals(30, plugin.getMenuQueue().getMinDelay());
        assertFalse(plugin.getExecutor().awaitTermination(100, TimeUnit.MILLISECONDS));
        plugin.setActive(true);
        pressHotkey();
        assertFalse("the hotkey listener is registered", plugin.isActive());

        plugin.shutDown();
        verify(fixture.overlayManager).remove(plugin.getOverlay());
        verify(fixture.overlayManager).remove(plugin.getItemOverlay());
        assertTrue("the clicker stops", plugin.getExecutor().awaitTermination(2, TimeUnit.SECONDS));
        plugin.setActive(true);
        pressHotkey();
        assertTrue("the hotkey listener is unregistered", plugin.isActive());
        fixture.eventBus.post(new ChatMessage(ChatMessageType.GAMEMESSAGE, "x"));
        assertEquals("the plug-in no longer gets events", 0, plugin.getFailCount());
    }

    @Test
    public void targetEntryMarksAndUnmarksTheNpc()
    {
        MenuEntry examine = new MenuEntry("Examine", "Man", 7, MenuOpcode.EXAMINE_NPC.getId(), 1, 2, false);
        fixture.addMenuEntry(examine);
        fixture.eventBus.post(new MenuEntryAdded(examine));
        MenuEntry[] entries = fixture.client.getMenuEntries();
        assertEquals(3, entries.length);
        MenuEntry target = entries[2];
        assertTrue(target.getOption().startsWith("<col=ffc800>"));
        assertEquals(MenuOpcode.RUNELITE.getId(), target.getOpcode());
        assertEquals(7, target.getIdentifier());
        assertEquals(1, target.getParam0());
        assertEquals(2, target.getParam1());

        fixture.click();
        assertSame(fixture.npc, plugin.getTargetNpc());
        verify(fixture.client, never()).invokeMenuAction(anyInt(), anyInt(), anyInt(), anyInt(), anyString(), anyString(), anyInt(), anyInt());

        // the deprioritised Examine entry offers Untarget for the marked NPC
        MenuEntry deprioritised = new MenuEntry("Examine", "Man", 7, MenuOpcode.EXAMINE_NPC.getId() + 2000, 1, 2, false);
        fixture.addMenuEntry(deprioritised);
        fixture.eventBus.post(new MenuEntryAdded(deprioritised));
        assertTrue(fixture.client.getMenuEntries()[2].getOption().startsWith("<col=ff0000>"));
        fixture.click();
        assertNull(plugin.getTargetNpc());
        assertTrue(plugin.getTargetNpcIndexes().isEmpty());

        // other clicks pass through to the game
        fixture.click();
        verify(fixture.client).invokeMenuAction(eq(0), eq(0), eq(1006), eq(0), eq("Cancel"), eq(""), anyInt(), anyInt());
    }

    @Test
    public void otherEntriesGetNoTargetEntry()
    {
        MenuEntry walk = new MenuEntry("Walk here", "", 0, 23, 0, 0, false);
        fixture.addMenuEntry(walk);
        fixture.eventBus.post(new MenuEntryAdded(walk));
        assertEquals(2, fixture.client.getMenuEntries().length);
    }

    @Test
    public void chatCountsFailuresAndSpamDelaysEating()
    {
        fixture.eventBus.post(new ChatMessage(ChatMessageType.GAMEMESSAGE, "x"));
        assertEquals("ignored while off", 0, plugin.getFailCount());

        plugin.setActive(true);
        fixture.eventBus.post(new ChatMessage(ChatMessageType.GAMEMESSAGE, "x"));
        assertEquals(1, plugin.getFailCount());
        fixture.client.tick();
        fixture.eventBus.post(new ChatMessage(ChatMessageType.SPAM, ""));
        assertEquals(4, plugin.getNextEatTick());
        assertEquals(1, plugin.getFailCount());
    }

    @Test
    public void configChangeReloadsIdsAndDelays()
    {
        fixture.set("dropIds", "1511,1513");
        fixture.set("foodIds", "1993,379");
        assertEquals(Set.of(1993, 379), plugin.getFoodItemIds());
        assertEquals(Set.of(1511, 1513), plugin.getLootItemIds());
        fixture.set("dropIds", "1511");
        assertEquals(Set.of(1511), plugin.getLootItemIds());

        fixture.set("foodIds", "1993,abc");
        assertEquals(Set.of(1993), plugin.getFoodItemIds());
        verify(fixture.client).addChatMessage(ChatMessageType.GAMEMESSAGE, "", "abc", "");

        fixture.set("maxDelay", 90);
        assertEquals(90, plugin.getMenuQueue().getMaxDelay());
    }

    @Test
    public void leavingTheGameForgetsTheTarget()
    {
        plugin.setTargetNpc(fixture.npc);
        fixture.eventBus.post(new GameStateChanged(GameState.LOGGED_IN));
        assertSame(fixture.npc, plugin.getTargetNpc());
        fixture.eventBus.post(new GameStateChanged(GameState.LOGIN_SCREEN));
        assertNull(plugin.getTargetNpc());
    }
}
