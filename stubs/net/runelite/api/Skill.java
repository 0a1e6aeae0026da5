// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.api;

public enum Skill
{
    HITPOINTS
}
