package com.mivolix.client.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundSetCarriedItemPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.phys.EntityHitResult;

import java.util.stream.IntStream;

/**
 * GUI Screen for Happy Ghast
 */
public class HappyGhastScreen extends AbstractContainerScreen<HappyGhastScreenHandler> {

    private static final Identifier TEXTURE = Identifier.withDefaultNamespace("textures/gui/container/horse.png");
    private static final Identifier SLOT_SPRITE = Identifier.withDefaultNamespace("container/slot");
    /**
     * Taken from the handler so the screen and the menu act on the same entity.
     */
    private final HappyGhast ghast;
    /**
     * Stored by extractRenderState before its super call, so the entity preview drawn during the
     * background pass follows the cursor.
     */
    private float mouseX;
    private float mouseY;

    public HappyGhastScreen(HappyGhastScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
        this.ghast = handler.getGhast();
        // 166 - 94 = 72, just above the first player inventory row at y 84.
        this.inventoryLabelY = this.imageHeight - 94; // Position "Inventory" label exactly above player inventory
    }

    @Override
    protected void init() {
        super.init();
        // Move title label to the left, aligned with slots
        this.titleLabelX = 8;
        this.titleLabelY = 6;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractBackground(graphics, mouseX, mouseY, delta);
        
        // Centres the 176x166 panel, e.g. a width of 426 gives (426 - 176) / 2 = 125.
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;
        
        // Draw main background texture
        graphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, x, y, 0.0f, 0.0f, this.imageWidth, this.imageHeight, 256, 256);
        
        // Draw single harness slot background
        graphics.blitSprite(RenderPipelines.GUI_TEXTURED, SLOT_SPRITE, x + 7, y + 35, 18, 18);
        
        // Draw ghast preview
        InventoryScreen.extractEntityInInventoryFollowsMouse(
                graphics,
                x + 26,   // left x
                y + 18,   // top y
                x + 78,   // right x
                y + 70,   // bottom y
                17,       // size
                0.25f,    // y offset
                this.mouseX,
                this.mouseY,
                this.ghast
        );
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Must run before super, because super extracts the background, which reads these fields
        // for the preview.
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        
        // Draw tooltips for the harness slot
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;
        // Same 7,35 offset as the slot sprite; the menu slot at 8,36 sits inside this 18x18 frame.
        int harnessSlotX = x + 7;
        int harnessSlotY = y + 35;
        
        // Check if hovering over the harness slot, empty or not hovered (avoid double tooltip from AbstractContainerScreen)
        if ((this.hoveredSlot == null || !this.hoveredSlot.hasItem()) && mouseX >= harnessSlotX && mouseX < harnessSlotX + 18 && mouseY >= harnessSlotY && mouseY < harnessSlotY + 18) {
            // Read straight from the ghast's body slot, so local equip and unequip show at once.
            ItemStack harnessStack = this.ghast.getItemBySlot(EquipmentSlot.BODY);
            if (!harnessStack.isEmpty()) {
                graphics.setTooltipForNextFrame(this.font, harnessStack, mouseX, mouseY);
            } else {
                // Empty slot shows the harness item name as a hint.
                graphics.setTooltipForNextFrame(this.font, Component.translatable("item.minecraft.harness"), mouseX, mouseY);
            }
        }
    }

    @Override
    protected void slotClicked(Slot slot, int slotId, int button, ContainerInput actionType) {
        // Null for clicks outside any slot.
        if (slot == null) return;
        
        // Index 0 is the harness slot; 1 to 36 are player slots.
        if (slot.index == 0) {
            // Harness slot
            handleHarnessSlotClick();
        } else if (slot.index >= 1) {
            // Player Inventory slots
            ItemStack clicked = slot.getItem();
            
            // Try client-side equipment first, from a hotbar slot (28-36) the server can select
            if (slot.index >= 28 && !clicked.isEmpty() && ghast.isEquippableInSlot(clicked, EquipmentSlot.BODY)) {
                // Equips only into an empty body slot; an occupied one falls through to the quick
                // move below.
                ItemStack currentHarness = ghast.getItemBySlot(EquipmentSlot.BODY);
                if (currentHarness.isEmpty()) {
                    // split(1) takes one item off the clicked stack in place, leaving the rest in
                    // the slot.
                    ItemStack toEquip = clicked.split(1);
                    ghast.setItemSlot(EquipmentSlot.BODY, toEquip);
                    slot.setChanged();
                    
                    if (this.minecraft != null && this.minecraft.player != null) {
                        this.minecraft.player.playSound(SoundEvents.ITEM_PICKUP, 0.8f, 1.0f);
                        syncServerInteraction(slot.index - 28);
                    }
                    return;
                }
            }
            
            // Otherwise, let vanilla handle it as a shift-click
            // Map to the player inventory menu's slot indices
            int mappedSlotId = slot.index + 8;
            
            // Handler slots 1-27 map to 9-35 and 28-36 to 36-44 of the player's inventory menu
            // (container id 0), e.g. slot 28, hotbar 0, becomes 36.
            if (this.minecraft != null && this.minecraft.gameMode != null && this.minecraft.player != null) {
                // Always sent as a quick move with button 0, whatever click type was used.
                this.minecraft.gameMode.handleContainerInput(0, mappedSlotId, 0, ContainerInput.QUICK_MOVE, this.minecraft.player);
            }
        }
    }

    /**
     * The harness is cleared from the ghast only when the player inventory accepts it; with a full
     * inventory it stays on.
     */
    private void handleHarnessSlotClick() {
        ItemStack equippedHarness = ghast.getItemBySlot(EquipmentSlot.BODY);
        
        if (!equippedHarness.isEmpty()) {
            // Add to inventory, then sync the removal with the server
            if (this.minecraft != null && this.minecraft.player != null) {
                Inventory playerInv = this.minecraft.player.getInventory();
                boolean hasShears = IntStream.range(0, 9).anyMatch(i -> playerInv.getItem(i).getItem() instanceof ShearsItem);
                // Try to add to player inventory
                if (hasShears && playerInv.add(equippedHarness.copy())) {
                    ghast.setItemSlot(EquipmentSlot.BODY, ItemStack.EMPTY);
                    this.minecraft.player.playSound(SoundEvents.ITEM_PICKUP, 0.8f, 1.0f);
                    syncServerInteraction(-1);
                }
            }
        }
    }

    /**
     * Performs a server-side interaction with the ghast.
     * Temporarily selects the given hotbar slot, or for -1 shears from the hotbar when available.
     */
    private void syncServerInteraction(int heldSlot) {
        // Does nothing outside a connected world.
        if (this.minecraft == null || this.minecraft.player == null || this.minecraft.gameMode == null) return;
        
        Inventory inv = this.minecraft.player.getInventory();
        // Only hotbar slots 0-8 are searched, since the carried-item packet selects a hotbar slot.
        for (int i = 0; heldSlot == -1 && i < 9; i++) {
            if (inv.getItem(i).getItem() instanceof ShearsItem) {
                heldSlot = i;
                break;
            }
        }

        if (heldSlot != -1) {
            int originalSlot = inv.getSelectedSlot();
            // The interaction is sent between the two slot packets so the server sees that item in
            // the main hand; the client's own selected slot is never changed.
            this.minecraft.player.connection.send(new ServerboundSetCarriedItemPacket(heldSlot));
            this.minecraft.gameMode.interact(this.minecraft.player, this.ghast, new EntityHitResult(this.ghast), InteractionHand.MAIN_HAND);
            this.minecraft.player.connection.send(new ServerboundSetCarriedItemPacket(originalSlot));
        } else {
            // Without shears, the interaction uses whatever is in the main hand.
            this.minecraft.gameMode.interact(this.minecraft.player, this.ghast, new EntityHitResult(this.ghast), InteractionHand.MAIN_HAND);
        }
    }
}
