// Stand-in for the game's player Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player player;
    private int selected;

    public Inventory(Player player) {
        // Only 36 main slots; the game's Inventory also holds armor and offhand.
        super(36);
        this.player = player;
    }

    public int getSelectedSlot() {
        // Always 0; nothing sets it.
        return selected;
    }

    public boolean add(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
                ItemStack there = getItem(i);
                if (pass == 0 && !there.isEmpty() && there.getItem() == stack.getItem()) {
                    int moved = Math.min(stack.getCount(), there.getMaxStackSize() - there.getCount());
                    there.grow(moved);
                    stack.split(moved);
                } else if (pass == 1 && there.isEmpty()) {
                    setItem(i, stack.split(stack.getMaxStackSize()));
                }
            }
        }
        return stack.isEmpty();
    }
}
