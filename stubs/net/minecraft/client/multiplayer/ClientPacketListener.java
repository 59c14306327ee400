// Stand-in for the game's ClientPacketListener: records what is sent.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ServerboundSetCarriedItemPacket;

public class ClientPacketListener {
    private final Minecraft minecraft;
    int carriedSlot;

    public ClientPacketListener(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * Records the slot; nothing goes over a network.
     */
    public void send(ServerboundSetCarriedItemPacket packet) {
        carriedSlot = packet.slot();
        minecraft.show("sent carried item slot " + packet.slot());
    }
}
