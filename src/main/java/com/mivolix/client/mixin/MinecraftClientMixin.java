/*
 * Swaps the vanilla inventory for a custom ghast screen while riding: when the mod is enabled and
 * the local player, riding a HappyGhast, is about to be shown an InventoryScreen, the injection
 * cancels that call and calls setScreen again with a HappyGhastScreen.
 */
package com.mivolix.client.mixin;

import com.mivolix.client.config.MivoLixConfig;
import com.mivolix.client.gui.HappyGhastScreen;
import com.mivolix.client.gui.HappyGhastScreenHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public abstract class MinecraftClientMixin {

    @Shadow
    @Final
    private Minecraft minecraft;

    @Shadow
    public abstract void setScreen(@Nullable Screen screen);

    /**
     * Runs at HEAD with cancellable set, so ci.cancel() stops the original setScreen body before
     * anything is shown.
     */
    @Inject(
        method = "setScreen",
        at = @At("HEAD"),
        cancellable = true
    )
    private void mivolix$onSetScreen(@Nullable Screen screen, CallbackInfo ci) {
        if (!MivoLixConfig.getInstance().enabled) return;
        // Only intercept the vanilla inventory screen
        if (!(screen instanceof InventoryScreen) || screen instanceof HappyGhastScreen) return;
        LocalPlayer player = this.minecraft.player;
        // With no local player there is no vehicle to check, so vanilla handling proceeds.
        if (player == null) return;

        Entity vehicle = player.getVehicle();
        // Any other vehicle, or none, leaves the vanilla inventory in place.
        if (!(vehicle instanceof HappyGhast ghast)) return;

        // Cancel vanilla screen, open ours instead
        ci.cancel();
        HappyGhastScreenHandler handler = new HappyGhastScreenHandler(0, player.getInventory(), ghast);
        // This nested setScreen call re-enters the injection, which returns early on the
        // HappyGhastScreen check, so it cannot recurse.
        setScreen(new HappyGhastScreen(handler, player.getInventory(), ghast.getDisplayName()));
    }
}
