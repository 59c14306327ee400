// Stand-in for the game's Items.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public final class Items {
    public static final Item HARNESS = new Item("harness", 1, EquipmentSlot.BODY);
    public static final Item SHEARS = new ShearsItem();
    public static final Item STONE = new Item("stone", 64, null);
}
