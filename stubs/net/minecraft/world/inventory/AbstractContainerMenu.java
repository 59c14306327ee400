// Stand-in for the game's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(Object menuType, int containerId) {
    }

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    public ItemStack getCarried() {
        return carried;
    }

    public void setCarried(ItemStack stack) {
        carried = stack;
    }

    /**
     * Returns EMPTY here; in the game this method is abstract.
     */
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    /**
     * Always true here; the game leaves it abstract.
     */
    public boolean stillValid(Player player) {
        return true;
    }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
                Slot slot = slots.get(reverse ? end - 1 - n : start + n);
                ItemStack there = slot.getItem();
                // Matches by item only; the game also compares data components.
                boolean merge = pass == 0 && !there.isEmpty() && there.getItem() == stack.getItem();
                if (!merge && !(pass == 1 && there.isEmpty() && slot.mayPlace(stack))) continue;
                int amount = Math.min(stack.getCount(), Math.min(slot.getMaxStackSize(), stack.getMaxStackSize()) - there.getCount());
                if (amount <= 0) continue;
                ItemStack moving = stack.split(amount);
                if (merge) there.grow(amount);
                slot.set(merge ? there : moving);
                moved = true;
            }
        }
        return moved;
    }
}
