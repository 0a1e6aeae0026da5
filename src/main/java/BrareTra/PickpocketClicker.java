package BrareTra;

import com.google.inject.Inject;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.runelite.api.Client;
import net.runelite.api.MenuEntry;
import net.runelite.api.Point;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.MenuOptionClicked;
import net.runelite.api.widgets.Widget;
import net.runelite.client.callback.ClientThread;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.stretchedmode.StretchedModeConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PickpocketClicker
        implements Runnable
{
    private final EventBus eventBus;
    private final Client client;
    private final ConfigManager configManager;
    private final ClientThread clientThread;


    private final List<MenuEntry> menuQueue;

    private MenuEntry pendingEntry;
    private Rectangle bounds;
    private Widget widget;
    private Random random;

    private boolean busy;
    private boolean running;


    private int tickCountdown;

    private int maxDelay;
    private int minDelay;
    private int meanDelay;
    private int delayDeviation;


    private static final Logger log = LoggerFactory.getLogger(PickpocketClicker.class);

    @Inject
    PickpocketClicker(Client client, ConfigManager configManager, EventBus eventBus, ClientThread clientThread) {
        this.eventBus = eventBus;
        this.client = client;
        this.configManager = configManager;
        this.clientThread = clientThread;
        this.menuQueue = Collections.synchronizedList(new ArrayList<>());
        this.running = true;


        this.minDelay = 20;

        this.maxDelay = 150;

        this.meanDelay = 60;

        this.delayDeviation = 10;

        this.widget = null;
        this.bounds = null;

        this.pendingEntry = null;

        this.random = new Random();


        eventBus.subscribe(MenuOptionClicked.class, this, paramAnonymous2Object -> onMenuOptionClicked((MenuOptionClicked) paramAnonymous2Object));


        eventBus.subscribe(GameTick.class, this, paramAnonymous2Object -> onGameTick((GameTick) paramAnonymous2Object));
    }

    @Override
    public void run()
    {
        while (this.running) {
            if (!this.menuQueue.isEmpty() && this.tickCountdown > 0) {
                this.pendingEntry = this.menuQueue.remove(0);
                dispatchClick();
            }
            if (waitDelay()) {
                return;
            }
        }
    }

    private void onGameTick(GameTick paramGameTick) {
        this.tickCountdown = 20;
        this.widget = this.client.getWidget(160, 2);
        this.bounds = this.widget != null ? this.widget.getBounds() : null;
    }

    private void onMenuOptionClicked(MenuOptionClicked paramMenuOptionClicked) {
        if (this.tickCountdown > 0) this.tickCountdown -= 1;
        if (this.pendingEntry == null) {
            return;
        }
        dispatch(this.pendingEntry);
        this.pendingEntry = null;
        paramMenuOptionClicked.consume();
    }

    public void setDelays(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        this.minDelay = paramInt1;
        this.maxDelay = paramInt2;
        this.meanDelay = paramInt3;
        this.delayDeviation = paramInt4;
    }

    private long nextDelay() {
        double d = clampDelay(Math.round(this.random.nextGaussian() * this.delayDeviation + this.meanDelay));
        return (long) d;
    }

    private double clampDelay(double paramDouble) {
        return Math.max(this.minDelay, Math.min(this.maxDelay, paramDouble));
    }

    public void enqueue(MenuEntry paramMenuEntry) {
        this.menuQueue.add(paramMenuEntry);
    }

    private void dispatch(MenuEntry paramMenuEntry) {
        this.clientThread.invoke(() -> this.client.invokeMenuAction(paramMenuEntry.getParam0(),
                paramMenuEntry.getParam1(),
                paramMenuEntry.getOpcode(),
                paramMenuEntry.getIdentifier(), "", "", 0, 0));
    }

    private boolean waitDelay() {
        long l = nextDelay();
        try {
            Thread.sleep(l);
            return false;
        } catch (InterruptedException localInterruptedException) {
            this.running = false;
        }
        return true;
    }


    private void dispatchClick() {
        this.client.setShowMouseCross(false);
        Point localPoint = this.client.getMouseCanvasPosition();

        if (this.widget != null) localPoint = randomPointIn(this.bounds);
        MouseEvent localMouseEvent;
        if (this.client.isStretchedEnabled()) {
            double d = 1.0D + ((StretchedModeConfig) this.configManager.getConfig(StretchedModeConfig.class)).scalingFactor() / 100.0D;
            localMouseEvent = new MouseEvent(this.client.getCanvas(), 501, System.currentTimeMillis(), 0, (int) (localPoint.getX() * d), (int) (localPoint.getY() * d), 1, false, 1);
            this.client.getCanvas().dispatchEvent(localMouseEvent);
            localMouseEvent = new MouseEvent(this.client.getCanvas(), 502, System.currentTimeMillis(), 0, (int) (localPoint.getX() * d), (int) (localPoint.getY() * d), 1, false, 1);
            this.client.getCanvas().dispatchEvent(localMouseEvent);
            localMouseEvent = new MouseEvent(this.client.getCanvas(), 500, System.currentTimeMillis(), 0, (int) (localPoint.getX() * d), (int) (localPoint.getY() * d), 1, false, 1);
            this.client.getCanvas().dispatchEvent(localMouseEvent);
            this.client.setShowMouseCross(true);
            return;
        }
        localMouseEvent = new MouseEvent(this.client.getCanvas(), 501, System.currentTimeMillis(), 0, localPoint.getX(), localPoint.getY(), 1, false, 1);
        this.client.getCanvas().dispatchEvent(localMouseEvent);
        localMouseEvent = new MouseEvent(this.client.getCanvas(), 502, System.currentTimeMillis(), 0, localPoint.getX(), localPoint.getY(), 1, false, 1);
        this.client.getCanvas().dispatchEvent(localMouseEvent);
        localMouseEvent = new MouseEvent(this.client.getCanvas(), 500, System.currentTimeMillis(), 0, localPoint.getX(), localPoint.getY(), 1, false, 1);
        this.client.getCanvas().dispatchEvent(localMouseEvent);
        this.client.setShowMouseCross(true);
    }

    private Point randomPointIn(Rectangle paramRectangle) {
        int i = (int) (paramRectangle.getX() + randomInRange((int) paramRectangle.getWidth() / 6 * -1, (int) paramRectangle.getWidth() / 6) + paramRectangle.getWidth() / 2.0D);

        int j = (int) (paramRectangle.getY() + randomInRange((int) paramRectangle.getHeight() / 6 * -1, (int) paramRectangle.getHeight() / 6) + paramRectangle.getHeight() / 2.0D);

        return new Point(i, j);
    }

    private static int randomInRange(int paramInt1, int paramInt2) {
        return (int) (Math.random() * (paramInt2 - paramInt1 + 1) + paramInt1);
    }

    public Client getClient() {
        return this.client;
    }

    public ConfigManager getConfigManager() {
        return this.configManager;
    }

    public EventBus getEventBus() {
        return this.eventBus;
    }

    public ClientThread getClientThread() {
        return this.clientThread;
    }

    public List<MenuEntry> getMenuQueue() {
        return this.menuQueue;
    }

    public MenuEntry getPendingEntry() {
        return this.pendingEntry;
    }

    public Rectangle getBounds() {
        return this.bounds;
    }

    public Widget getWidget() {
        return this.widget;
    }

    public Random getRandom() {
        return this.random;
    }

    public boolean isBusy() {
        return this.busy;
    }

    public boolean getRunning() {
        return this.running;
    }

    public int getTickCountdown() {
        return this.tickCountdown;
    }

    public int getMaxDelay() {
        return this.maxDelay;
    }

    public int getMinDelay() {
        return this.minDelay;
    }

    public int getMeanDelay() {
        return this.meanDelay;
    }

    public int getDelayDeviation() {
        return this.delayDeviation;
    }

    public void setPendingEntry(MenuEntry paramMenuEntry) {
        this.pendingEntry = paramMenuEntry;
    }

    public void setBounds(Rectangle paramRectangle) {
        this.bounds = paramRectangle;
    }

    public void setWidget(Widget paramWidget) {
        this.widget = paramWidget;
    }

    public void setRandom(Random paramRandom) {
        this.random = paramRandom;
    }

    public void setBusy(boolean paramBoolean) {
        this.busy = paramBoolean;
    }

    public void setRunning(boolean paramBoolean) {
        this.running = paramBoolean;
    }

    public void setTickCountdown(int paramInt) {
        this.tickCountdown = paramInt;
    }

    public void setMaxDelay(int paramInt) {
        this.maxDelay = paramInt;
    }

    public void setMinDelay(int paramInt) {
        this.minDelay = paramInt;
    }

    public void setMeanDelay(int paramInt) {
        this.meanDelay = paramInt;
    }

    public void setDelayDeviation(int paramInt) {
        this.delayDeviation = paramInt;
    }

}
