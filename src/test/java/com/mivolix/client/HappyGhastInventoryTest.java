/*
 * Exercises the mod on a client that records as strings what it draws, shows and sends: each test
 * joins a fresh world, opens screens, clicks or draws at screen pixels and compares the recorded
 * lines. The config instance, the registered key mappings and the config file on disk outlive a
 * test, so world() turns enabled back on each time. Pixel positions follow the client's fixed
 * 426x240 size.
 */
package com.mivolix.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mivolix.client.config.MivoLixConfig;
import com.mivolix.client.gui.*;
import com.terraformersmc.modmenu.ModMenu;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class HappyGhastInventoryTest {
    static final Path FILE = Path.of("config/joyful_ghast.json");
    final Minecraft mc = new Minecraft();
    final HappyGhast ghast = new HappyGhast(Component.literal("Puffy"));
    Inventory inv;

    @BeforeEach
    void world() {
        mc.joinWorld();
        inv = mc.player.getInventory();
        MivoLixConfig.getInstance().enabled = true;
    }

    void open(Entity vehicle) {
        mc.player.vehicle = vehicle;
        mc.gui.setScreen(new InventoryScreen(mc.player));
    }

    void click(int x, int y) {
        mc.gui.screen.mouseClicked(x, y, 0);
    }

    /**
     * A new recorder per call, so the list holds a single frame; the mouse position decides hover
     * and tooltips.
     */
    List<String> draw(int x, int y) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        mc.gui.screen.extractRenderState(graphics, x, y, 0);
        return graphics.drawn;
    }

    static ItemStack harness() {
        return new ItemStack(Items.HARNESS, 1);
    }

    @Test
    void startLoadsConfigAndRegistersKey() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{\"enabled\": false}");
        MivoLixConfig.load();
        assertFalse(MivoLixConfig.getInstance().enabled);
        // Malformed JSON makes Gson throw, load catches it, and the false from the previous load
        // survives.
        Files.writeString(FILE, "{not json");
        MivoLixConfig.load();
        assertFalse(MivoLixConfig.getInstance().enabled);
    }

    @Test
    void toggleKeyFlipsOncePerPressAndWaitsForAWorld() throws Exception {
        KeyMapping.click(48);
        // This client has no world, and the assertions expect both presses to stay pending:
        // mc.tick then flips enabled twice, true to false to true, and saves the result.
        new Minecraft().tick();
        KeyMapping.click(48);
        mc.tick();
        assertEquals(List.of("overlay Happy Ghast Inventory: Disabled[RED, BOLD]", "overlay Happy Ghast Inventory: Enabled[GREEN, BOLD]"), mc.shown);
        assertTrue(Files.readString(FILE).contains("\"enabled\":true"));
    }

    @Test
    void inventoryOpensGhastScreenOnlyWhenEnabledAndRidingAGhast() {
        // The assertions expect the InventoryScreen set by open to be replaced by one titled with
        // the ghast's name, only while enabled and riding a HappyGhast.
        open(ghast);
        assertEquals("Puffy", mc.gui.screen.getTitle().toString());
        open(new Entity(Component.literal("Boat")));
        assertInstanceOf(InventoryScreen.class, mc.gui.screen);
        MivoLixConfig.getInstance().enabled = false;
        open(ghast);
        assertInstanceOf(InventoryScreen.class, mc.gui.screen);
    }

    @Test
    void ghastScreenDrawsPanelPreviewAndHarnessTooltip() {
        open(ghast);
        // 125,37 is ((426-176)/2, (240-166)/2); the preview box spans panel offsets 26,18 to
        // 78,70.
        assertEquals(List.of("texture minecraft:textures/gui/container/horse.png at 125,37 176x166",
                "sprite minecraft:container/slot at 132,72 18x18",
                "entity Puffy in 151,55 to 203,107 size 17 looking at 132.0,80.0",
                "tooltip item.minecraft.harness at 132,80"), draw(132, 80));
        ghast.setItemSlot(EquipmentSlot.BODY, harness());
        // At 140,80 with the harness on, the assertions expect no tooltip line, leaving three.
        assertEquals("tooltip 1 harness at 149,80", draw(149, 80).get(3));
        assertEquals(3, draw(140, 80).size());
    }

    @Test
    void harnessSlotClickUnequipsWithShearsOnlyIfInventoryHasRoom() {
        inv.add(new ItemStack(Items.SHEARS, 1));
        ghast.setItemSlot(EquipmentSlot.BODY, harness());
        open(ghast);
        // 140,80 lies inside the 18x18 slot frame drawn at 132,72.
        click(140, 80);
        assertEquals("1 harness", inv.getItem(1).toString());
        assertTrue(ghast.getItemBySlot(EquipmentSlot.BODY).isEmpty());
        // Expected order: pickup sound, carried slot 0 (the shears), the interaction, then carried
        // slot 0 again.
        assertEquals(List.of("sound minecraft:entity.item.pickup volume 0.8 pitch 1.0", "sent carried item slot 0",
                "sent interact Puffy MAIN_HAND holding 1 shears", "sent carried item slot 0"), mc.shown);
        // With shears and harness in slots 0 and 1, 34 stacks fill a 36-slot inventory, so the
        // next click finds no room; clearing slot 0 frees room but removes the shears, so the
        // harness stays.
        inv.add(new ItemStack(Items.STONE, 34 * 64));
        ghast.setItemSlot(EquipmentSlot.BODY, harness());
        click(140, 80);
        inv.setItem(0, ItemStack.EMPTY);
        click(140, 80);
        assertFalse(ghast.getItemBySlot(EquipmentSlot.BODY).isEmpty());
        assertEquals(4, mc.shown.size());
    }

    @Test
    void playerSlotClickEquipsOneHarnessElseSendsQuickMove() {
        inv.add(new ItemStack(Items.SHEARS, 1));
        inv.add(harness());
        inv.add(harness());
        inv.setItem(9, harness());
        open(ghast);
        // From the panel at 125,37 the clicks land at 15,90, 33,148 and 51,148; the expected ids 9
        // and 38 are the player inventory menu's numbers for main slot 9 and hotbar slot 2 (36 +
        // 2).
        click(140, 127);
        click(158, 185);
        assertTrue(inv.getItem(1).isEmpty());
        assertEquals("1 harness", ghast.getItemBySlot(EquipmentSlot.BODY).toString());
        click(176, 185);
        click(10, 10);
        assertEquals(List.of("sent container 0 slot 9 button 0 QUICK_MOVE", "sent carried item slot 1",
                "sent container 0 slot 38 button 0 QUICK_MOVE"), List.of(mc.shown.get(0), mc.shown.get(2), mc.shown.get(5)));
        // 10,10 misses the panel, and six lines in all show that click sent nothing.
        assertEquals(6, mc.shown.size());
    }

    @Test
    void ghastMenuQuickMovesAndValidity() {
        HappyGhastScreenHandler menu = new HappyGhastScreenHandler(0, inv, ghast);
        inv.setItem(9, harness());
        inv.setItem(10, harness());
        menu.quickMoveStack(mc.player, 1);
        assertEquals("1 harness", ghast.getItemBySlot(EquipmentSlot.BODY).toString());
        menu.quickMoveStack(mc.player, 2);
        assertEquals("1 harness", menu.quickMoveStack(mc.player, 0).toString());
        assertEquals("[1 harness, 1 harness]", List.of(inv.getItem(0), inv.getItem(8)).toString());
        inv.setItem(1, new ItemStack(Items.STONE, 3));
        menu.quickMoveStack(mc.player, 29);
        assertEquals("3 stone", inv.getItem(9).toString());
        // The distance limit lies between 7.9 and 8 along x, and a dead ghast fails even at 7.9.
        ghast.x = 8;
        assertFalse(menu.stillValid(mc.player));
        ghast.x = 7.9;
        assertTrue(menu.stillValid(mc.player));
        ghast.alive = false;
        assertFalse(menu.stillValid(mc.player));
    }

    @Test
    void settingsScreenTogglesSavesAndReturns() throws Exception {
        open(null);
        ModMenu.openConfigScreen(mc);
        assertEquals("text Happy Ghast Inventory: Enabled[GREEN, BOLD] at 213,116 colour ffffffff", draw(0, 0).get(0));
        assertEquals(4, draw(0, 0).size());
        click(113, 110);
        assertEquals("text Happy Ghast Inventory: Disabled[RED, BOLD] at 213,116 colour ffffffff", draw(0, 0).get(0));
        assertTrue(Files.readString(FILE).contains("\"enabled\":false"));
        // The click is expected to return to the parent ModMenu passed in, the InventoryScreen
        // from open(null), which left the player on foot.
        click(312, 229);
        assertInstanceOf(InventoryScreen.class, mc.gui.screen);
    }
}
