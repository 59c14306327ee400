package com.mivolix.client.mixin;

import com.mivolix.client.config.MivoLixConfig;
import com.mivolix.client.gui.HappyGhastScreen;
import com.mivolix.client.gui.HappyGhastScreenHandler;

import net.minecraft.class_11187;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_490;
import net.minecraft.class_746;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {

    @Shadow
    @Nullable
    public class_746 field_1724; // player

    @Shadow
    public abstract void method_1507(@Nullable class_437 screen);

    @Inject(
        method = "method_1507",
        at = @At("HEAD"),
        cancellable = true
    )
    private void mivolix$onSetScreen(@Nullable class_437 screen, CallbackInfo ci) {
        // When the config is disabled, the vanilla screen opens unchanged.
        if (!MivoLixConfig.getInstance().enabled) return;
        // Only intercept the vanilla inventory screen
        if (!(screen instanceof class_490) || screen instanceof HappyGhastScreen) return;
        if (field_1724 == null) return;

        class_1297 vehicle = field_1724.method_5854();
        // The vanilla inventory screen stays as it is unless the player is riding this ghast type.
        if (!(vehicle instanceof class_11187 ghast)) return;

        // Cancel vanilla screen, open ours instead
        ci.cancel();
        // Window id 0 is passed here, with the player's inventory and the ridden ghast.
        HappyGhastScreenHandler handler = new HappyGhastScreenHandler(0, field_1724.method_31548(), ghast);
        // Opening HappyGhastScreen re-enters this same method; the HappyGhastScreen check above
        // stops it from being intercepted again and recursing.
        method_1507(new HappyGhastScreen(handler, field_1724.method_31548(), ghast.method_5476()));
    }
}
