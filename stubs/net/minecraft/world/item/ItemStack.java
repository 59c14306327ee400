// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item("air", 64, null), 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        // Only the count is checked; the game also treats air as empty.
        return count <= 0;
    }

    public Item getItem() {
        return isEmpty() ? EMPTY.item : item;
    }

    public int getCount() {
        return count;
    }

    public void grow(int amount) {
        count += amount;
    }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        count -= taken;
        return taken == 0 ? EMPTY : new ItemStack(item, taken);
    }

    public ItemStack copy() {
        return isEmpty() ? EMPTY : new ItemStack(item, count);
    }

    public int getMaxStackSize() {
        return getItem().maxStackSize;
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem().name;
    }
}
