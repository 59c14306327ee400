/*
 * Loads the saved config when the client starts, registers a keyboard binding under the mod's own
 * key category, and checks that binding at the end of each client tick. Each queued press flips
 * the shared enabled flag in the config singleton, saves it at once, and shows the new state to
 * the player as an overlay message. The binding is kept in a static field so other code can read
 * it through the getter.
 */
package com.mivolix.client;

import com.mivolix.client.config.MivoLixConfig;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class MivoLixClient implements ClientModInitializer {

    public static final String MOD_ID = "joyful_ghast";

    /**
     * Registered once, when the class loads, under the MOD_ID namespace with path "main"; the
     * toggle binding below is grouped under it.
     */
    public static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(
            Identifier.fromNamespaceAndPath(MOD_ID, "main")
    );

    private static KeyMapping toggleKeyMapping;

    @Override
    public void onInitializeClient() {
        // Runs before the binding and tick handler are set up, so every later toggle works on the
        // loaded config.
        MivoLixConfig.load();

        toggleKeyMapping = KeyMappingHelper.registerKeyMapping(
                new KeyMapping(
                        "key.joyful_ghast.toggle",
                        InputConstants.Type.KEYBOARD,
                        48, // the 0 key
                        CATEGORY
                )
        );

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // With no player or level, the handler returns early and queued presses stay
            // unconsumed.
            if (client.player == null || client.level == null) return;

            // Consumes every press queued since the last tick, so two presses in one tick flip the
            // flag twice, end at the starting state, and save twice.
            while (toggleKeyMapping.consumeClick()) {
                MivoLixConfig config = MivoLixConfig.getInstance();
                config.enabled = !config.enabled;
                MivoLixConfig.save();
                Component message = Component.literal("Happy Ghast Inventory: ")
                        .append(config.enabled
                                ? Component.literal("Enabled").withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD)
                                : Component.literal("Disabled").withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
                client.player.sendOverlayMessage(message);
            }
        });
    }

    /**
     * Returns null until onInitializeClient has run.
     */
    public static KeyMapping getToggleKeyMapping() {
        return toggleKeyMapping;
    }
}
