package BrareTra;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import net.runelite.api.NPC;
import net.runelite.api.widgets.WidgetItem;
import org.junit.Test;

public class OverlayTest
{
    private final PluginFixture fixture = new PluginFixture();
    private final PickpocketPlugin plugin = fixture.plugin;
    private final Graphics2D graphics = mock(Graphics2D.class);

    @Test
    public void targetOutlineIsDrawnUnlessEnabledIsSet()
    {
        plugin.getOverlay().render(graphics);
        verify(fixture.renderer, never()).drawOutline(any(), eq(2), any(), any());

        plugin.setTargetNpc(fixture.npc);
        plugin.getOverlay().render(graphics);
        verify(fixture.renderer).drawOutline(eq(fixture.npc), eq(2), eq(Color.ORANGE), any());

        fixture.set("isEnabled", true);
        plugin.getOverlay().render(graphics);
        verify(fixture.renderer).drawOutline(any(NPC.class), eq(2), any(), any());
    }

    @Test
    public void foodInTheInventoryIsMarked()
    {
        fixture.set("foodIds", "379");
        Rectangle food = new Rectangle(560, 215, 36, 32);
        Rectangle other = new Rectangle(600, 215, 36, 32);
        fixture.inventory.getWidgetItems().add(new WidgetItem(379, 1, 0, food));
        fixture.inventory.getWidgetItems().add(new WidgetItem(995, 1, 1, other));
        plugin.getItemOverlay().render(graphics);
        verify(graphics).draw(food);
        verify(graphics, never()).draw(other);
    }
}
