// Stand-in for the game's HappyGhast.
package net.minecraft.world.entity.animal.happyghast;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class HappyGhast extends Entity {
    private ItemStack body = ItemStack.EMPTY;

    public HappyGhast(Component name) {
        super(name);
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        // Ignores the slot; every slot shares one stack, unlike the game.
        return body;
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        body = stack;
    }

    public boolean isEquippableInSlot(ItemStack stack, EquipmentSlot slot) {
        return stack.getItem().equipSlot == slot;
    }
}
