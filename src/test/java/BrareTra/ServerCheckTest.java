package BrareTra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.sun.net.httpserver.HttpServer;
import java.awt.event.KeyEvent;
import licence.LicenceServer;
import net.runelite.api.ChatMessageType;
import net.runelite.client.input.KeyManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServerCheckTest
{
    private final PluginFixture fixture = new PluginFixture();
    private final PickpocketPlugin plugin = fixture.plugin;
    private HttpServer server;

    @Before
    public void start() throws Exception
    {
        server = LicenceServer.start(0);
        System.setProperty(StatsUploader.SERVER_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
        plugin.startUp();
    }

    @After
    public void stop()
    {
        plugin.shutDown();
        server.stop(0);
        System.clearProperty(StatsUploader.SERVER_PROPERTY);
    }

    // presses the hotkey and waits for the server's answer to be handled
    private void pressHotkey() throws InterruptedException
    {
        fixture.injector.getInstance(KeyManager.class).keyPressed(new KeyEvent(fixture.client.getCanvas(), KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F6, KeyEvent.CHAR_UNDEFINED));
        for (int i = 0; i < 500 && fixture.httpClient.dispatcher().runningCallsCount() > 0; i++)
        {
            Thread.sleep(10);
        }
    }

    @Test
    public void refusalLeavesThePluginOff() throws InterruptedException
    {
        pressHotkey();
        verify(fixture.client).addChatMessage(ChatMessageType.MODPRIVATECHAT, "", "", "");
        assertFalse(plugin.isActive());
        assertTrue(plugin.getMenuQueue().isBusy());
    }

    @Test
    public void failedCallLeavesThePluginOff() throws InterruptedException
    {
        server.stop(0);
        pressHotkey();
        assertFalse(plugin.isActive());
        assertFalse(plugin.getMenuQueue().isBusy());
        verify(fixture.client, never()).addChatMessage(eq(ChatMessageType.MODPRIVATECHAT), anyString(), anyString(), anyString());
    }

    @Test
    public void hotkeySwitchesAnActivePluginOff() throws InterruptedException
    {
        plugin.setActive(true);
        pressHotkey();
        assertFalse(plugin.isActive());
        verify(fixture.client, never()).addChatMessage(eq(ChatMessageType.MODPRIVATECHAT), anyString(), anyString(), anyString());
    }
}
