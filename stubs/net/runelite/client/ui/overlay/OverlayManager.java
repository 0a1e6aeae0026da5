// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client.ui.overlay;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.inject.Singleton;

// Holds the overlays to draw; the stand-in renderer draws none of them.
@Singleton
public class OverlayManager
{
    private final List<Overlay> overlays = new CopyOnWriteArrayList<>();

    public boolean add(Overlay overlay)
    {
        return overlays.add(overlay);
    }

    public boolean remove(Overlay overlay)
    {
        return overlays.remove(overlay);
    }
}
