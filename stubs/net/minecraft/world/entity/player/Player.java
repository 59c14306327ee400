// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    /**
     * Has no slots, unlike the game's InventoryMenu.
     */
    public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(null, 0) {
    };

    public Player() {
        super(Component.literal("Player"));
    }

    public Inventory getInventory() {
        return inventory;
    }
}
