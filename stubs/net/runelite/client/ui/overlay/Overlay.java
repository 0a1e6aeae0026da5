// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

public abstract class Overlay
{
    private OverlayPosition position;
    private OverlayLayer layer;

    public void setPosition(OverlayPosition position)
    {
        this.position = position;
    }

    public void setLayer(OverlayLayer layer)
    {
        this.layer = layer;
    }

    public abstract Dimension render(Graphics2D graphics);
}
