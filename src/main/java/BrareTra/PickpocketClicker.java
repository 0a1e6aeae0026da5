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


        eventBus.subscribe(MenuOptionClicked.class, this, this::onMenuOptionClicked);


        eventBus.subscribe(GameTick.class, this, this::onGameTick);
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

    private void onGameTick(GameTick event) {
        this.tickCountdown = 20;
        this.widget = this.client.getWidget(160, 2);
        this.bounds = this.widget != null ? this.widget.getBounds() : null;
    }

    private void onMenuOptionClicked(MenuOptionClicked event) {
        if (this.tickCountdown > 0) this.tickCountdown -= 1;
        if (this.pendingEntry == null) {
            return;
        }
        dispatch(this.pendingEntry);
        this.pendingEntry = null;
        event.consume();
    }

    public void setDelays(int minDelay, int maxDelay, int meanDelay, int delayDeviation) {
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
        this.meanDelay = meanDelay;
        this.delayDeviation = delayDeviation;
    }

    private long nextDelay() {
        return (long) clampDelay(Math.round(this.random.nextGaussian() * this.delayDeviation + this.meanDelay));
    }

    private double clampDelay(double delay) {
        return Math.max(this.minDelay, Math.min(this.maxDelay, delay));
    }

    public void enqueue(MenuEntry entry) {
        this.menuQueue.add(entry);
    }

    private void dispatch(MenuEntry entry) {
        this.clientThread.invoke(() -> this.client.invokeMenuAction(entry.getParam0(),
                entry.getParam1(),
                entry.getOpcode(),
                entry.getIdentifier(), "", "", 0, 0));
    }

    private boolean waitDelay() {
        try {
            Thread.sleep(nextDelay());
            return false;
        } catch (InterruptedException e) {
            this.running = false;
        }
        return true;
    }


    private void dispatchClick() {
        this.client.setShowMouseCross(false);
        Point point = this.client.getMouseCanvasPosition();

        if (this.widget != null) point = randomPointIn(this.bounds);
        MouseEvent mouseEvent;
        if (this.client.isStretchedEnabled()) {
            double scale = 1.0D + this.configManager.getConfig(StretchedModeConfig.class).scalingFactor() / 100.0D;
            mouseEvent = new MouseEvent(this.client.getCanvas(), MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, (int) (point.getX() * scale), (int) (point.getY() * scale), 1, false, MouseEvent.BUTTON1);
            this.client.getCanvas().dispatchEvent(mouseEvent);
            mouseEvent = new MouseEvent(this.client.getCanvas(), MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, (int) (point.getX() * scale), (int) (point.getY() * scale), 1, false, MouseEvent.BUTTON1);
            this.client.getCanvas().dispatchEvent(mouseEvent);
            mouseEvent = new MouseEvent(this.client.getCanvas(), MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, (int) (point.getX() * scale), (int) (point.getY() * scale), 1, false, MouseEvent.BUTTON1);
            this.client.getCanvas().dispatchEvent(mouseEvent);
            this.client.setShowMouseCross(true);
            return;
        }
        mouseEvent = new MouseEvent(this.client.getCanvas(), MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, point.getX(), point.getY(), 1, false, MouseEvent.BUTTON1);
        this.client.getCanvas().dispatchEvent(mouseEvent);
        mouseEvent = new MouseEvent(this.client.getCanvas(), MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, point.getX(), point.getY(), 1, false, MouseEvent.BUTTON1);
        this.client.getCanvas().dispatchEvent(mouseEvent);
        mouseEvent = new MouseEvent(this.client.getCanvas(), MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, point.getX(), point.getY(), 1, false, MouseEvent.BUTTON1);
        this.client.getCanvas().dispatchEvent(mouseEvent);
        this.client.setShowMouseCross(true);
    }

    private Point randomPointIn(Rectangle rectangle) {
        int x = (int) (rectangle.getX() + randomInRange((int) rectangle.getWidth() / 6 * -1, (int) rectangle.getWidth() / 6) + rectangle.getWidth() / 2.0D);

        int y = (int) (rectangle.getY() + randomInRange((int) rectangle.getHeight() / 6 * -1, (int) rectangle.getHeight() / 6) + rectangle.getHeight() / 2.0D);

        return new Point(x, y);
    }

    private static int randomInRange(int min, int max) {
        return (int) (Math.random() * (max - min + 1) + min);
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
