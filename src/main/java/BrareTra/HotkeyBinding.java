package BrareTra;

import java.util.function.Supplier;

import net.runelite.client.config.Keybind;
import net.runelite.client.util.HotkeyListener;

// Switches the plug-in off, or on once the server accepts.
class HotkeyBinding extends HotkeyListener {
    private final PickpocketPlugin plugin;

    HotkeyBinding(PickpocketPlugin plugin, Supplier<Keybind> keybind) {
        super(keybind);
        this.plugin = plugin;
    }

    @Override
    public void hotkeyPressed() {
        if (this.plugin.isActive()) {
            this.plugin.setActive(false);
            return;
        }
        this.plugin.getInfoOverlay().check();
    }
}
