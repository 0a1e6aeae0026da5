package BrareTra;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayLayer;
import net.runelite.client.ui.overlay.OverlayPosition;

// Marks the food in the inventory.
public class PickpocketOverlay extends Overlay {
    private final PickpocketPlugin plugin;
    private final Client client;

    @Inject
    PickpocketOverlay(PickpocketPlugin plugin, Client client) {
        this.plugin = plugin;
        this.client = client;
        setPosition(OverlayPosition.DYNAMIC);
        setLayer(OverlayLayer.ABOVE_WIDGETS);
    }

    public Dimension render(Graphics2D graphics) {
        Widget inventory = this.client.getWidget(WidgetInfo.INVENTORY);
        if (inventory == null) return null;
        graphics.setColor(Color.GREEN);
        for (WidgetItem item : inventory.getWidgetItems()) {
            if (this.plugin.foodItemIds.contains(item.getId())) graphics.draw(item.getCanvasBounds());
        }
        return null;
    }
}
