// Stand-in for the game client (not the real client): it holds the game's state, prints the chat
// messages and menu actions it is given, and turns a click on its canvas into a MenuOptionClicked
// for its top menu entry, as the game does. Nothing is rendered.
package net.runelite.api;

import java.awt.Canvas;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;
import javax.inject.Singleton;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.MenuOptionClicked;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.eventbus.EventBus;

@Singleton
public class Client
{
    private final EventBus eventBus;
    private final Canvas canvas = new Canvas();
    private final NPC[] cachedNPCs = new NPC[32768];
    private final Map<Integer, Widget> widgets = new HashMap<>();
    private final Map<Skill, Integer> boostedLevels = new EnumMap<>(Skill.class);
    private MenuEntry[] menuEntries = closedMenu();
    private Player localPlayer;
    private int tickCount;

    @Inject
    public Client(EventBus eventBus)
    {
        this.eventBus = eventBus;
        canvas.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent e)
            {
                click(e.getX(), e.getY());
            }
        });
    }

    // a closed menu holds only Cancel
    private static MenuEntry[] closedMenu()
    {
        return new MenuEntry[]{new MenuEntry("Cancel", "", 0, 1006, 0, 0, false)};
    }

    private void click(int x, int y)
    {
        MenuEntry top = menuEntries[menuEntries.length - 1];
        menuEntries = closedMenu();
        MenuOptionClicked event = new MenuOptionClicked(top);
        eventBus.post(event);
        if (!event.isConsumed())
        {
            invokeMenuAction(top.getParam0(), top.getParam1(), top.getOpcode(), top.getIdentifier(), top.getOption(), top.getTarget(), x, y);
        }
    }

    // the next game tick
    public void tick()
    {
        tickCount++;
        eventBus.post(new GameTick());
    }

    public void invokeMenuAction(int param0, int param1, int opcode, int identifier, String option, String target, int canvasX, int canvasY)
    {
        System.out.println("[game] menu action: opcode " + opcode + ", id " + identifier + ", params " + param0 + ", " + param1 + " " + option + " " + target);
    }

    public void addChatMessage(ChatMessageType type, String name, String message, String sender)
    {
        System.out.println("[chat " + type + "] " + name + ": " + message);
    }

    public Canvas getCanvas()
    {
        return canvas;
    }

    public Point getMouseCanvasPosition()
    {
        return new Point(canvas.getWidth() / 2, canvas.getHeight() / 2);
    }

    public void setShowMouseCross(boolean show)
    {
    }

    public boolean isStretchedEnabled()
    {
        return false;
    }

    public NPC[] getCachedNPCs()
    {
        return cachedNPCs;
    }

    public MenuEntry[] getMenuEntries()
    {
        return menuEntries;
    }

    public void setMenuEntries(MenuEntry[] menuEntries)
    {
        this.menuEntries = menuEntries;
    }

    public Widget getWidget(WidgetInfo info)
    {
        return widgets.get(info.getId());
    }

    public Widget getWidget(int groupId, int childId)
    {
        return widgets.get(groupId << 16 | childId);
    }

    public void setWidget(WidgetInfo info, Widget widget)
    {
        widgets.put(info.getId(), widget);
    }

    public Player getLocalPlayer()
    {
        return localPlayer;
    }

    public void setLocalPlayer(Player localPlayer)
    {
        this.localPlayer = localPlayer;
    }

    public int getBoostedSkillLevel(Skill skill)
    {
        return boostedLevels.getOrDefault(skill, 10);
    }

    public void setBoostedSkillLevel(Skill skill, int level)
    {
        boostedLevels.put(skill, level);
    }

    public int getTickCount()
    {
        return tickCount;
    }
}
