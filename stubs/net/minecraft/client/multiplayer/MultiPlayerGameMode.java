// Stand-in for the game's MultiPlayerGameMode: records what is sent.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.phys.EntityHitResult;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;

    public MultiPlayerGameMode(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * Only reports the input; the game also applies the click to the open menu on the client.
     */
    public void handleContainerInput(int containerId, int slotId, int button, ContainerInput input, Player player) {
        minecraft.show("sent container " + containerId + " slot " + slotId + " button " + button + " " + input);
    }

    public void interact(Player player, Entity entity, EntityHitResult hit, InteractionHand hand) {
        minecraft.show("sent interact " + entity.getDisplayName() + " " + hand + " holding " + player.getInventory().getItem(minecraft.player.connection.carriedSlot));
    }
}
