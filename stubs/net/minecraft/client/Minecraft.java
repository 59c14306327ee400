// Stand-in for the game client.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    public final Gui gui = new Gui(this);
    public final int width = 426;
    public final int height = 240;
    public final List<String> shown = new ArrayList<>();
    public LocalPlayer player;
    public Object level;
    public MultiPlayerGameMode gameMode;

    public void joinWorld() {
        player = new LocalPlayer(this);
        level = new Object();
        gameMode = new MultiPlayerGameMode(this);
    }

    /**
     * Only END_CLIENT_TICK listeners run; the game's tick updates the whole client before them.
     */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }

    public void show(String line) {
        shown.add(line);
        System.out.println(line);
    }
}
