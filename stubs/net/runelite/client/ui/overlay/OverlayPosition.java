// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client.ui.overlay;

public enum OverlayPosition
{
    DYNAMIC
}
