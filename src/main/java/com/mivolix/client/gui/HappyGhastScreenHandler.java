/*
 * Builds a container menu that pairs one slot bound to a ghast's body equipment with the player's
 * 27 main inventory slots and 9 hotbar slots. The harness slot reads and writes straight through
 * the ghast, so every change lands on the entity at once. The carried stack is delegated to the
 * player's own inventory menu. Quick-move routes stacks between the harness, main inventory and
 * hotbar, and the menu stays valid while the ghast is alive and closer than 8 blocks.
 */
package com.mivolix.client.gui;

import net.minecraft.resources.Identifier;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Screen handler for Happy Ghast inventory
 * Exposes the harness slot and player inventory slots
 */
public class HappyGhastScreenHandler extends AbstractContainerMenu {
    private static final Identifier EMPTY_HARNESS_SLOT_SPRITE = Identifier.withDefaultNamespace("container/slot/harness");
    
    private final HappyGhast ghast;
    private final Inventory playerInventory;
    private final Container harnessInventory;

    public HappyGhastScreenHandler(int syncId, Inventory playerInventory, HappyGhast ghast) {
        super(null, syncId);
        this.ghast = ghast;
        this.playerInventory = playerInventory;

        // Create a virtual inventory interface for the harness slot
        this.harnessInventory = new SimpleContainer(1) {
            @Override
            public ItemStack getItem(int slot) {
                // The slot index is ignored, and the container's own one-item storage is never
                // used; every read and write goes to the ghast's body slot.
                return ghast.getItemBySlot(EquipmentSlot.BODY);
            }

            @Override
            public void setItem(int slot, ItemStack stack) {
                ghast.setItemSlot(EquipmentSlot.BODY, stack);
                this.setChanged();
            }

            @Override
            public ItemStack removeItem(int slot, int amount) {
                ItemStack current = ghast.getItemBySlot(EquipmentSlot.BODY);
                if (!current.isEmpty()) {
                    // split shrinks current in place; for a one-item harness, split(1) leaves
                    // current empty, so EMPTY is written back.
                    ItemStack split = current.split(amount);
                    ghast.setItemSlot(EquipmentSlot.BODY, current.isEmpty() ? ItemStack.EMPTY : current);
                    this.setChanged();
                    return split;
                }
                return ItemStack.EMPTY;
            }

            @Override
            public ItemStack removeItemNoUpdate(int slot) {
                ItemStack current = ghast.getItemBySlot(EquipmentSlot.BODY);
                // Clears the body slot unconditionally and returns the previous stack, which may
                // itself be empty.
                ghast.setItemSlot(EquipmentSlot.BODY, ItemStack.EMPTY);
                this.setChanged();
                return current;
            }

            @Override
            public boolean canPlaceItem(int slot, ItemStack stack) {
                return ghast.isEquippableInSlot(stack, EquipmentSlot.BODY);
            }
        };

        // Harness slot (index 0)
        this.addSlot(new Slot(this.harnessInventory, 0, 8, 36) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return HappyGhastScreenHandler.this.ghast.isEquippableInSlot(stack, EquipmentSlot.BODY);
            }

            @Override
            public int getMaxStackSize() {
                // Caps placement at one item, so dropping a larger stack equips only one.
                return 1;
            }

            @Override
            public Identifier getNoItemIcon() {
                // Sprite shown while the body slot is empty.
                return EMPTY_HARNESS_SLOT_SPRITE;
            }
        });

        // Player inventory slots (rows 1-3)
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Skips the hotbar's inventory indices 0-8: row 0, col 0 maps to 9, and row 2, col
                // 8 maps to 35. These become menu slots 1-27.
                int invIndex = col + (row + 1) * 9;
                this.addSlot(new Slot(playerInventory, invIndex, 8 + col * 18, 84 + row * 18));
            }
        }

        // Player hotbar (row 0)
        for (int col = 0; col < 9; ++col) {
            // Hotbar inventory indices 0-8 become menu slots 28-36; the ranges in quickMoveStack
            // depend on this order.
            this.addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    public ItemStack getCarried() {
        // The cursor stack lives in the player's inventory menu, not in this menu.
        return playerInventory.player.inventoryMenu.getCarried();
    }

    public void setCarried(ItemStack stack) {
        playerInventory.player.inventoryMenu.setCarried(stack);
    }

    public HappyGhast getGhast() {
        return ghast;
    }

    public Inventory getPlayerInventory() {
        return playerInventory;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int slotIndex) {
        ItemStack itemStack = ItemStack.EMPTY;
        Slot slot = this.slots.get(slotIndex);

        if (slot != null && slot.hasItem()) {
            ItemStack slotStack = slot.getItem();
            itemStack = slotStack.copy();

            // Branch order matters. From any inventory slot, an equippable stack goes to the
            // harness while that slot is empty. Once a harness is equipped, a second one falls
            // through to the main-inventory/hotbar swap.
            if (slotIndex == 0) {
                // Moving from harness slot
                if (!this.moveItemStackTo(slotStack, 1, 37, true)) {
                    // Returning EMPTY signals that nothing could be moved.
                    return ItemStack.EMPTY;
                }
            } else if (this.slots.get(0).mayPlace(slotStack) && !this.slots.get(0).hasItem()) {
                // Moving to harness slot
                if (!this.moveItemStackTo(slotStack, 0, 1, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (slotIndex >= 1 && slotIndex < 28) {
                // Moving from player inventory
                if (!this.moveItemStackTo(slotStack, 28, 37, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (slotIndex >= 28 && slotIndex < 37) {
                // Moving from hotbar
                if (!this.moveItemStackTo(slotStack, 1, 28, false)) {
                    return ItemStack.EMPTY;
                }
            }

            if (slotStack.isEmpty()) {
                // When the source is the harness slot, this goes through setItem and leaves the
                // ghast's body slot EMPTY.
                slot.set(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }
        }

        // Returns a copy of the stack as it was before the move, or EMPTY if the slot had nothing.
        return itemStack;
    }

    @Override
    public boolean stillValid(Player player) {
        // Strict bound: at exactly 8 blocks the menu is already invalid.
        return this.ghast.isAlive() && player.distanceTo(this.ghast) < 8.0f;
    }
}
