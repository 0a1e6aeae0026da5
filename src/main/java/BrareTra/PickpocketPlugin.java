package BrareTra;

import com.google.common.collect.ImmutableSet;
import com.google.inject.Provides;

import java.awt.Color;
import java.awt.TrayIcon;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.MenuEntry;
import net.runelite.api.MenuOpcode;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameStateChanged;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.MenuEntryAdded;
import net.runelite.api.events.MenuOptionClicked;
import net.runelite.api.queries.InventoryWidgetItemQuery;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.Notifier;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.input.KeyManager;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.plugins.PluginType;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.util.ColorUtil;
import net.runelite.client.util.HotkeyListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@PluginDescriptor(
        name = "Pickpocket Helper",
        description = "Target your desired npc",
        tags = {
                "pickpocket",
                "helper"
        },
        type = PluginType.EXTERNAL
)

public class PickpocketPlugin extends Plugin
{

        // Strings are stored encoded and decoded once when the class loads.
        private static final String[] STRINGS = decodeStrings();

        private static final Logger LOGGER = LoggerFactory

                .getLogger(PickpocketPlugin.class);



        private static final Set<Integer> POUCH_IDS = ImmutableSet.of(

                22521, 22522, 22523, 22524, 22525, 22526, 22527, 22528, 22529,

                22530, 22531, 22532, 22533, 22534, 22535, 22536, 22537, 22538);



        private static final String TARGET_OPTION = ColorUtil.prependColorTag(STRINGS[19], Color.ORANGE);

        private static final String UNTARGET_OPTION = ColorUtil.prependColorTag(STRINGS[21], Color.RED);



        // unused
        private static final String TEXT_18 = STRINGS[18];

        private static final String TEXT_17 = STRINGS[17];

        private static final String TEXT_11 = STRINGS[11];

        private static final String TEXT_15 = STRINGS[15];

        private static final String TEXT_7 = STRINGS[7];



        private static final MenuEntry PICKPOCKET_ENTRY = new MenuEntry(

                STRINGS[9],

                STRINGS[26],

                -1,

                13,

                0,

                0,

                false);



        private static final MenuEntry PICKPOCKET_FALLBACK_ENTRY = new MenuEntry(

                STRINGS[6],

                STRINGS[23],

                -1,

                11,

                0,

                0,

                false);



        private static final MenuEntry FOOD_USE_ENTRY = new MenuEntry(

                STRINGS[14],

                STRINGS[20],

                -1,

                33,

                -1,

                WidgetInfo.INVENTORY.getId(),

                false);



        private static final MenuEntry ITEM_USE_ENTRY = new MenuEntry(

                STRINGS[24],

                STRINGS[4],

                -1,

                33,

                -1,

                WidgetInfo.INVENTORY.getId(),

                false);



        private static final MenuEntry DROP_ENTRY = new MenuEntry(

                STRINGS[12],

                STRINGS[0],

                -1,

                37,

                -1,

                WidgetInfo.INVENTORY.getId(),

                false);



        private final Set<Integer> targetNpcIndexes = new HashSet<>();

        final Set<Integer> foodItemIds = new HashSet<>();

        private final Set<Integer> lootItemIds = new HashSet<>();



        @Inject

        Client client;



        @Inject

        PickpocketConfig config;



        @Inject

        private KeyManager keyManager;



        @Inject

        private OverlayManager overlayManager;



        @Inject

        private NpcOutlineOverlay overlay;



        @Inject

        private PickpocketOverlay itemOverlay;



        @Inject

        private EventBus eventBus;



        @Inject

        PickpocketClicker menuQueue;



        @Inject

        StatsUploader infoOverlay;



        @Inject

        private Notifier notifier;



        private ExecutorService executor;



        private NPC targetNpc;

        PickpocketState state = PickpocketState.THIEVING;

        private boolean targetSelected;

        private boolean pendingEat;



        boolean active;

        boolean debug;



        private int failCount;

        int stuckTicks;

        private int nextEatTick;

        private int timeoutTicks;



        private HotkeyListener hotkeyListener = new HotkeyBinding(this, () -> config.hotkey());



        private static String[] decodeStrings()

        {

                String[] strings = new String[29];

                Arrays.fill(strings, "");

                int count = 0;

                String data = "";

                int dataLength = "".length();

                char chunkLength = '\u0004';

                int position = -1;

                boolean secondBlock = false;

                while (dataLength > 0)

                {

                        position++;

                        strings[count++] = decode(data.substring(position, position + chunkLength));

                        position += chunkLength;

                        if (position < dataLength)

                        {

                                chunkLength = data.charAt(position);

                                continue;

                        }

                        if (secondBlock)

                        {

                                break;

                        }

                        secondBlock = true;

                        data = "";

                        dataLength = "".length();

                        chunkLength = '\u001f';

                        position = -1;

                }

                return strings;

        }



        private static String decode(String text)

        {

                char[] chars = text.toCharArray();

                int i = 0;

                do

                {

                        int key;

                        switch (i % 7)

                        {

                                case 0:

                                        key = 41;

                                        break;

                                case 1:

                                        key = 53;

                                        break;

                                case 2:

                                        key = 81;

                                        break;

                                case 3:

                                        key = 125;

                                        break;

                                case 4:

                                        key = 96;

                                        break;

                                case 5:

                                        key = 52;

                                        break;

                                default:

                                        key = 96;

                                        break;

                        }

                        chars[i] = (char) (chars[i] ^ key);

                        i++;

                }

                while (i < chars.length);

                return new String(chars).intern();

        }



        @Provides

        PickpocketConfig provideConfig(ConfigManager configManager)

        {

                return configManager.getConfig(PickpocketConfig.class);

        }



        @Override

        protected void startUp()

        {

                executor = Executors.newFixedThreadPool(1);

                executor.submit(menuQueue);

                overlayManager.add(overlay);

                overlayManager.add(itemOverlay);

                keyManager.registerKeyListener(hotkeyListener);

                targetNpc = null;

                failCount = 0;

                timeoutTicks = config.runTime() * 60;

                targetNpcIndexes.clear();

                loadConfigSets();

        }



        @Override

        protected void shutDown()

        {

                executor.shutdownNow();

                eventBus.unregister(this);

                overlayManager.remove(overlay);

                overlayManager.remove(itemOverlay);

                keyManager.unregisterKeyListener(hotkeyListener);

                targetNpcIndexes.clear();

        }



        @Subscribe

        public void onMenuEntryAdded(MenuEntryAdded event)

        {

                int opcode = event.getOpcode();

                // deprioritized entries carry an offset of 2000
                if (opcode >= 2000)

                {

                        opcode -= 2000;

                }

                if (opcode == MenuOpcode.EXAMINE_NPC.getId())

                {

                        MenuEntry[] oldEntries = client.getMenuEntries();

                        MenuEntry[] newEntries = Arrays.copyOf(oldEntries, oldEntries.length + 1);

                        MenuEntry targetEntry = newEntries[newEntries.length - 1] = new MenuEntry();



                        targetEntry.setOption(

                                targetNpcIndexes.contains(event.getIdentifier()) ? UNTARGET_OPTION : TARGET_OPTION);

                        targetEntry.setTarget(event.getTarget());

                        targetEntry.setParam0(event.getParam0());

                        targetEntry.setParam1(event.getParam1());

                        targetEntry.setIdentifier(event.getIdentifier());

                        targetEntry.setOpcode(MenuOpcode.RUNELITE.getId());

                        client.setMenuEntries(newEntries);

                }

        }



        @Subscribe

        public void onMenuOptionClicked(MenuOptionClicked event)

        {

                if (event.getMenuOpcode() != MenuOpcode.RUNELITE

                        || (!event.getOption().equals(TARGET_OPTION) && !event.getOption().equals(UNTARGET_OPTION)))

                {

                        return;

                }



                int npcIndex = event.getIdentifier();



                boolean removed = targetNpcIndexes.remove(npcIndex);



                NPC[] cachedNpcs = client.getCachedNPCs();

                NPC npc = cachedNpcs[npcIndex];



                if (npc == null || npc.getName() == null)

                {

                        return;

                }



                if (removed)

                {

                        targetNpc = null;

                        targetSelected = false;

                }

                else

                {

                        targetNpcIndexes.add(npcIndex);

                        targetNpc = npc;

                        targetSelected = npc.getName().equals(STRINGS[3]) || npc.getName().equals(STRINGS[10]);

                }



                event.consume();

        }



        @Subscribe

        public void onGameStateChanged(GameStateChanged event)

        {

                if (event.getGameState() != GameState.LOGGED_IN)

                {

                        targetNpc = null;

                }

        }



        @Subscribe

        public void onChatMessage(ChatMessage event)

        {

                if (!active)

                {

                        return;

                }



                String chatMessage = event.getMessage();



                if (event.getType() == ChatMessageType.GAMEMESSAGE)

                {

                        if (chatMessage.toLowerCase().contains(STRINGS[27]))

                        {

                                failCount++;



                                return;

                        }

                        else if (chatMessage.toLowerCase().contains(STRINGS[16]))

                        {

                                failCount++;



                                return;

                        }

                        else if (chatMessage.toLowerCase().contains(STRINGS[28]))

                        {

                                failCount++;

                        }

                }



                if (event.getType() == ChatMessageType.SPAM && chatMessage.equals(STRINGS[8]))

                {

                        nextEatTick = client.getTickCount() + 3;

                }

        }



        @Subscribe

        public void onConfigChanged(ConfigChanged event)

        {

                loadConfigSets();

        }



        @Subscribe

        public void onGameTick(GameTick event)

        {

                if (!active)

                {

                        return;

                }



                if (targetNpc == null || client.getLocalPlayer() == null)

                {

                        return;

                }



                if (failCount >= (Math.random() * 4 + 5))

                {

                        active = false;

                        failCount = 0;



                        notifier.notify(STRINGS[13], TrayIcon.MessageType.ERROR);



                        return;

                }



                boolean skipSightCheck = config.ignoreLineOfSight();



                if (!skipSightCheck && !targetNpc.getWorldArea().hasLineOfSightTo(client, client.getLocalPlayer().getWorldLocation()))

                {

                        stuckTicks++;

                        if (stuckTicks > 3)

                        {

                                active = false;



                                sendMessage(STRINGS[1]);

                        }

                        return;

                }

                else if (targetNpc.getWorldArea().distanceTo(client.getLocalPlayer().getWorldLocation()) >= config.maxDistance())

                {

                        stuckTicks++;

                        if (stuckTicks > 3)

                        {

                                active = false;



                                sendMessage(STRINGS[22]);

                        }

                        return;

                }

                else

                {

                        stuckTicks = 0;

                }



                if(--timeoutTicks <= 0)

                {

                        active = false;

                        timeoutTicks = config.runTime() * 60;

                        return;

                }



                if (config.stopWhenFull())

                {

                        Widget inventoryWidget = client.getWidget(WidgetInfo.INVENTORY);

                        int itemCount = inventoryWidget == null ? 0 : inventoryWidget.getWidgetItems().size();



                        if (itemCount == 28)

                        {

                                active = false;

                                return;

                        }

                }

                else if (config.dropWhenFull())

                {

                        Widget inventoryWidget = client.getWidget(WidgetInfo.INVENTORY);



                        int itemCount = inventoryWidget == null ? 0 : inventoryWidget.getWidgetItems().size();



                        if (itemCount == 28)

                        {

                                addLootMenuEntries();

                                return;

                        }

                }



                int currentHp = client.getBoostedSkillLevel(Skill.HITPOINTS);

                int eatThreshold = config.eatAt();

                if (currentHp <= eatThreshold && active && targetNpc != null)

                {

                        if (targetSelected)

                        {

                                setState(PickpocketState.WAITING_TILL_SAFE);

                                if (targetNpc.getOverheadText() == null || !targetNpc.getOverheadText().equals(STRINGS[2]))

                                {

                                        pendingEat = true;

                                        menuQueue.getMenuQueue().clear();

                                        setState(PickpocketState.EATING);

                                }

                        }

                        else

                        {

                                pendingEat = true;

                                setState(PickpocketState.EATING);

                        }

                }



                if (client.getBoostedSkillLevel(Skill.HITPOINTS) >= config.eatUntil()

                        && pendingEat)

                {

                        setState(PickpocketState.THIEVING);

                        pendingEat = false;

                }



                WidgetItem pouchItem = new InventoryWidgetItemQuery()

                        .idEquals(POUCH_IDS)

                        .quantityEquals(28)

                        .result(client)

                        .first();



                if (pouchItem != null)

                {

                        setState(PickpocketState.POUCH);

                }

                switch (state)

                {

                        case THIEVING:

                        case WAITING_TILL_SAFE:

                                if (client.getTickCount() < nextEatTick || !targetSelected)

                                {

                                        MenuEntry fallbackEntry = PICKPOCKET_FALLBACK_ENTRY.clone();

                                        fallbackEntry.setIdentifier(targetNpc.getIndex());



                                        menuQueue.enqueue(fallbackEntry);

                                        break;

                                }



                                MenuEntry pickpocketEntry = PICKPOCKET_ENTRY.clone();

                                pickpocketEntry.setIdentifier(targetNpc.getIndex());



                                menuQueue.enqueue(pickpocketEntry);

                                break;



                        case EATING:

                                eatFood();



                                break;

                        case POUCH:

                                if (pouchItem == null)

                                {

                                        return;

                                }



                                MenuEntry pouchEntry = ITEM_USE_ENTRY.clone();

                                pouchEntry.setIdentifier(pouchItem.getId());

                                pouchEntry.setParam0(pouchItem.getIndex());

                                menuQueue.enqueue(pouchEntry);

                                setState(PickpocketState.THIEVING);

                                break;

                        default:

                                return;



                }

        }



        private void eatFood()

        {

                if (!pendingEat)

                {

                        return;

                }



                if (targetSelected && targetNpc != null && targetNpc.getOverheadText() != null

                        && targetNpc.getOverheadText().equals(STRINGS[7]))

                {

                        setState(PickpocketState.WAITING_TILL_SAFE);

                        return;

                }



                WidgetItem foodItem = new InventoryWidgetItemQuery()

                        .idEquals(foodItemIds)

                        .result(client)

                        .first();



                if (foodItem == null)

                {

                        pendingEat = false;

                        active = false;

                        sendMessage(STRINGS[5]);



                        return;

                }



                MenuEntry foodEntry = FOOD_USE_ENTRY.clone();

                foodEntry.setIdentifier(foodItem.getId());

                foodEntry.setParam0(foodItem.getIndex());



                menuQueue.enqueue(foodEntry);

        }



        private void loadConfigSets()

        {

                foodItemIds.clear();

                lootItemIds.clear();

                menuQueue.setDelays(config.minDelay(), config.maxDelay(), config.targetDelay(), config.deviation());

                for (String str : config.foodIds().trim().split(","))

                {

                        try

                        {

                                foodItemIds.add(Integer.valueOf(str));

                        }

                        catch(NumberFormatException e)

                        {

                                sendMessage(STRINGS[25] + str);

                        }

                }

                for (String str : config.dropIds().trim().split(","))

                {

                        try

                        {

                                lootItemIds.add(Integer.parseInt(str));

                        }

                        catch (Exception e)

                        {

                                // entries that are not numbers are skipped
                        }

                }

        }



        private void sendMessage(String message)

        {

                client.addChatMessage(ChatMessageType.GAMEMESSAGE, "", message, "");

        }



        private void addLootMenuEntries()

        {

                Widget inventoryWidget = client.getWidget(WidgetInfo.INVENTORY);



                menuQueue.getMenuQueue().clear();



                for (WidgetItem widgetItem : inventoryWidget.getWidgetItems())

                {

                        if (!lootItemIds.contains(widgetItem.getId()))

                        {

                                continue;

                        }



                        MenuEntry dropEntry = DROP_ENTRY.clone();

                        dropEntry.setIdentifier(widgetItem.getId());

                        dropEntry.setParam0(widgetItem.getIndex());



                        menuQueue.enqueue(dropEntry);

                }

        }


        public Set<Integer> getTargetNpcIndexes() {
                return targetNpcIndexes;
        }
        public Set<Integer> getFoodItemIds() {
                return foodItemIds;
        }
        public Set<Integer> getLootItemIds() {
                return lootItemIds;
        }
        public Client getClient() {
                return client;
        }
        public PickpocketConfig getConfig() {
                return config;
        }
        public KeyManager getKeyManager() {
                return keyManager;
        }
        public OverlayManager getOverlayManager() {
                return overlayManager;
        }
        public NpcOutlineOverlay getOverlay() {
                return overlay;
        }
        public PickpocketOverlay getItemOverlay() {
                return itemOverlay;
        }
        public EventBus getEventBus() {
                return eventBus;
        }
        public PickpocketClicker getMenuQueue() {
                return menuQueue;
        }
        public StatsUploader getInfoOverlay() {
                return infoOverlay;
        }
        public Notifier getNotifier() {
                return notifier;
        }
        public ExecutorService getExecutor() {
                return executor;
        }
        public NPC getTargetNpc() {
                return targetNpc;
        }
        public PickpocketState getState() {
                return state;
        }
        public boolean isTargetSelected() {
                return targetSelected;
        }
        public boolean isPendingEat() {
                return pendingEat;
        }
        public boolean isActive() {
                return active;
        }
        public boolean isDebug() {
                return debug;
        }
        public int getFailCount() {
                return failCount;
        }
        public int getStuckTicks() {
                return stuckTicks;
        }
        public int getNextEatTick() {
                return nextEatTick;
        }
        public int getTimeoutTicks() {
                return timeoutTicks;
        }
        public HotkeyListener getHotkeyListener() {
                return hotkeyListener;
        }
        public void setClient(Client client) {
                this.client = client;
        }
        public void setConfig(PickpocketConfig config) {
                this.config = config;
        }
        public void setKeyManager(KeyManager keyManager) {
                this.keyManager = keyManager;
        }
        public void setOverlayManager(OverlayManager overlayManager) {
                this.overlayManager = overlayManager;
        }
        public void setOverlay(NpcOutlineOverlay overlay) {
                this.overlay = overlay;
        }
        public void setItemOverlay(PickpocketOverlay itemOverlay) {
                this.itemOverlay = itemOverlay;
        }
        public void setEventBus(EventBus eventBus) {
                this.eventBus = eventBus;
        }
        public void setMenuQueue(PickpocketClicker menuQueue) {
                this.menuQueue = menuQueue;
        }
        public void setInfoOverlay(StatsUploader infoOverlay) {
                this.infoOverlay = infoOverlay;
        }
        public void setNotifier(Notifier notifier) {
                this.notifier = notifier;
        }
        public void setExecutor(ExecutorService executor) {
                this.executor = executor;
        }
        public void setTargetNpc(NPC targetNpc) {
                this.targetNpc = targetNpc;
        }
        public void setState(PickpocketState state) {
                this.state = state;
        }
        public void setTargetSelected(boolean targetSelected) {
                this.targetSelected = targetSelected;
        }
        public void setPendingEat(boolean pendingEat) {
                this.pendingEat = pendingEat;
        }
        public void setActive(boolean active) {
                this.active = active;
        }
        public void setDebug(boolean debug) {
                this.debug = debug;
        }
        public void setFailCount(int failCount) {
                this.failCount = failCount;
        }
        public void setStuckTicks(int stuckTicks) {
                this.stuckTicks = stuckTicks;
        }
        public void setNextEatTick(int nextEatTick) {
                this.nextEatTick = nextEatTick;
        }
        public void setTimeoutTicks(int timeoutTicks) {
                this.timeoutTicks = timeoutTicks;
        }
        public void setHotkeyListener(HotkeyListener hotkeyListener) {
                this.hotkeyListener = hotkeyListener;
        }

        
}
