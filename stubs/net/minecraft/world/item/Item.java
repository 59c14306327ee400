// Stand-in for the game's Item.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class Item {
    public final String name;
    public final int maxStackSize;
    public final EquipmentSlot equipSlot;

    /**
     * The game's Item is built from Properties.
     */
    public Item(String name, int maxStackSize, EquipmentSlot equipSlot) {
        this.name = name;
        this.maxStackSize = maxStackSize;
        this.equipSlot = equipSlot;
    }
}
