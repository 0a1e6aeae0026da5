package BrareTra;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

import javax.inject.Inject;

import net.runelite.api.NPC;
import net.runelite.client.graphics.ModelOutlineRenderer;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayLayer;
import net.runelite.client.ui.overlay.OverlayPosition;

public class NpcOutlineOverlay extends Overlay {
    private final PickpocketPlugin plugin;
    private final ModelOutlineRenderer outlineRenderer;
    private final PickpocketConfig config;

    @Inject
    NpcOutlineOverlay(PickpocketPlugin plugin, ModelOutlineRenderer outlineRenderer, PickpocketConfig config) {
        this.outlineRenderer = outlineRenderer;
        this.plugin = plugin;
        this.config = config;
        setPosition(OverlayPosition.DYNAMIC);
        setLayer(OverlayLayer.ABOVE_SCENE);
    }

    public Dimension render(Graphics2D graphics) {
        if (this.config.isEnabled()) return null;
        NPC npc = this.plugin.getTargetNpc();
        if (npc == null) return null;
        if (npc.getModel() == null) return null;
        this.outlineRenderer.drawOutline(this.plugin.getTargetNpc(), 2, Color.ORANGE, outlineColor);
        return null;
    }

    private static final Color outlineColor = new Color(0, 0, 0, 0);

}
