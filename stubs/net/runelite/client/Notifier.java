// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.client;

import java.awt.TrayIcon;
import javax.inject.Singleton;

// Prints the tray notifications.
@Singleton
public class Notifier
{
    public void notify(String message, TrayIcon.MessageType type)
    {
        System.out.println("[notification " + type + "] " + message);
    }
}
