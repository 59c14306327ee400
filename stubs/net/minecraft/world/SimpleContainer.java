// Stand-in for the game's SimpleContainer.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
        setChanged();
    }

    public ItemStack removeItem(int slot, int amount) {
        return items[slot].split(amount);
    }

    public ItemStack removeItemNoUpdate(int slot) {
        ItemStack taken = items[slot];
        items[slot] = ItemStack.EMPTY;
        return taken;
    }

    public boolean canPlaceItem(int slot, ItemStack stack) {
        return true;
    }

    /**
     * Empty here; the game's SimpleContainer notifies its listeners.
     */
    public void setChanged() {
    }
}
