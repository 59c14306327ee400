// Stand-in for the game's InventoryScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class InventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    public InventoryScreen(Player player) {
        super(player.inventoryMenu, player.getInventory(), Component.translatable("container.crafting"), 176, 166);
    }

    /**
     * Records a line instead of rendering the entity; yOffset is dropped.
     */
    public static void extractEntityInInventoryFollowsMouse(GuiGraphicsExtractor graphics, int x0, int y0, int x1, int y1, int size, float yOffset, float mouseX, float mouseY, Entity entity) {
        graphics.drawn.add("entity " + entity.getDisplayName() + " in " + x0 + "," + y0 + " to " + x1 + "," + y1 + " size " + size + " looking at " + mouseX + "," + mouseY);
    }
}
