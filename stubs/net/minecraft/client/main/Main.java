// Stand-in for the game's main: plays the actions given and prints what the game shows.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.ModMenu;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.item.*;

public final class Main {
    public static void main(String[] args) throws Exception {
        Minecraft minecraft = new Minecraft();
        // Arguments are scripted actions, not the game's launch options; an unknown action word
        // falls through the switch and does nothing.
        for (String action : args) {
            System.out.println("> " + action);
            Screen before = minecraft.gui.screen;
            String[] parts = action.split("[=:,]");
            switch (parts[0]) {
                case "join" -> minecraft.joinWorld();
                case "give" -> System.out.println(minecraft.player.getInventory().add(new ItemStack(
                        (Item) Items.class.getField(parts[1].toUpperCase()).get(null), parts.length > 2 ? Integer.parseInt(parts[2]) : 1)) ? "added" : "full");
                case "ride" -> minecraft.player.vehicle = parts[1].equals("ghast") ? new HappyGhast(Component.literal("Happy Ghast")) : new Entity(Component.literal(parts[1]));
                case "press" -> KeyMapping.click(Integer.parseInt(parts[1]));
                case "tick" -> minecraft.tick();
                case "inventory" -> minecraft.gui.setScreen(new InventoryScreen(minecraft.player));
                case "modmenu" -> ModMenu.openConfigScreen(minecraft);
                case "draw" -> {
                    GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
                    minecraft.gui.screen.extractRenderState(graphics, Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), 0);
                    graphics.drawn.forEach(line -> System.out.println("drawn " + line));
                }
                case "click" -> minecraft.gui.screen.mouseClicked(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), 0);
            }
            Screen screen = minecraft.gui.screen;
            if (screen != before) System.out.println("screen " + (screen == null ? "none" : screen.getTitle()));
        }
    }
}
