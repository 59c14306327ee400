// Stand-in for the game's ServerboundSetCarriedItemPacket.
package net.minecraft.network.protocol.game;

public record ServerboundSetCarriedItemPacket(int slot) {
}
