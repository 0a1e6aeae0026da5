package BrareTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import net.runelite.api.Client;
import net.runelite.api.MenuEntry;
import net.runelite.api.widgets.Widget;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PickpocketClickerTest
{
    private final PluginFixture fixture = new PluginFixture();
    private final Client client = fixture.client;
    private final PickpocketClicker clicker = fixture.plugin.getMenuQueue();
    private final Thread thread = new Thread(clicker);
    private final List<Point> presses = new CopyOnWriteArrayList<>();
    private final List<Long> pressTimes = new CopyOnWriteArrayList<>();

    @Before
    public void recordPresses()
    {
        client.getCanvas().addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent e)
            {
                presses.add(e.getPoint());
                pressTimes.add(System.nanoTime());
            }
        });
    }

    @After
    public void stop() throws InterruptedException
    {
        thread.interrupt();
        thread.join(2000);
    }

    private void awaitPresses(int count) throws InterruptedException
    {
        for (int i = 0; i < 300 && presses.size() < count; i++)
        {
            Thread.sleep(10);
        }
        assertEquals(count, presses.size());
    }

    @Test
    public void queuedEntryIsClickedAndReplacesTheClicksAction() throws InterruptedException
    {
        doReturn(new Widget(new Rectangle(600, 300, 60, 30))).when(client).getWidget(160, 2);
        clicker.enqueue(new MenuEntry("", "", 7, 13, 4, 5, false));
        thread.start();
        Thread.sleep(300);
        assertTrue("nothing is clicked without a game tick", presses.isEmpty());

        client.tick();
        awaitPresses(1);
        verify(client).invokeMenuAction(4, 5, 13, 7, "", "", 0, 0);
        verify(client, never()).invokeMenuAction(anyInt(), anyInt(), eq(1006), anyInt(), anyString(), anyString(), anyInt(), anyInt());
        assertTrue(new Rectangle(600, 300, 60, 30).contains(presses.get(0)));
        assertTrue(clicker.getMenuQueue().isEmpty());
    }

    @Test
    public void clickIsScaledInStretchedMode() throws InterruptedException
    {
        doReturn(true).when(client).isStretchedEnabled();
        client.getCanvas().setSize(200, 100);
        clicker.enqueue(new MenuEntry());
        client.tick();
        thread.start();
        awaitPresses(1);
        assertEquals(new Point(150, 75), presses.get(0));

        doReturn(new Widget(new Rectangle(600, 300, 60, 30))).when(client).getWidget(160, 2);
        clicker.enqueue(new MenuEntry());
        client.tick();
        awaitPresses(2);
        assertTrue(presses.get(1).toString(), new Rectangle(900, 450, 90, 45).contains(presses.get(1)));
    }

    @Test
    public void delayStaysBetweenMinimumAndMaximum() throws InterruptedException
    {
        Random random = mock(Random.class);
        when(random.nextGaussian()).thenReturn(10_000.0, -10_000.0);
        clicker.setRandom(random);
        clicker.setDelays(100, 200, 0, 1);
        for (int i = 0; i < 3; i++)
        {
            clicker.enqueue(new MenuEntry());
        }
        client.tick();
        thread.start();
        awaitPresses(3);
        for (int i = 1; i < 3; i++)
        {
            long millis = (pressTimes.get(i) - pressTimes.get(i - 1)) / 1_000_000;
            assertTrue(millis + " ms", millis >= 95 && millis < 1000);
        }
    }
}
