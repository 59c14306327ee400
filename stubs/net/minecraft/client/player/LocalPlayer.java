// Stand-in for the game's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    private final Minecraft minecraft;
    public final ClientPacketListener connection;

    public LocalPlayer(Minecraft minecraft) {
        this.minecraft = minecraft;
        this.connection = new ClientPacketListener(minecraft);
    }

    public void playSound(Identifier sound, float volume, float pitch) {
        // Only passes a text line to minecraft.show; the game plays the sound.
        minecraft.show("sound " + sound + " volume " + volume + " pitch " + pitch);
    }

    public void sendOverlayMessage(Component message) {
        minecraft.show("overlay " + message);
    }
}
