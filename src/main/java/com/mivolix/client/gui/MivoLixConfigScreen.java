/*
 * Shows a settings screen with one button that flips the shared enabled flag in the config
 * singleton and a Done button that returns to the screen this one was opened from. Each toggle
 * saves at once and relabels the button with the same green or red status text the toggle key
 * shows. Closing saves once more. The title and a gray description are drawn centered above the
 * widgets each frame.
 */
package com.mivolix.client.gui;

import com.mivolix.client.config.MivoLixConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

/**
 * Configuration screen for Happy Ghast Inventory settings.
 */
public class MivoLixConfigScreen extends Screen {

    /**
     * The screen restored by onClose.
     */
    private final Screen parent;

    public MivoLixConfigScreen(Screen parent) {
        super(Component.literal("Happy Ghast Inventory - Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // init runs again when the window is resized, so the button label is rebuilt from the
        // current flag.
        MivoLixConfig config = MivoLixConfig.getInstance();

        // Centers the 200-wide buttons; for example, a width of 320 gives x = 60.
        int buttonX = this.width / 2 - 100;
        int buttonY = this.height / 2 - 10;

        // Toggle button
        this.addRenderableWidget(
                Button.builder(
                        getStatusText(config.enabled),
                        button -> {
                            config.enabled = !config.enabled;
                            // Saves after every flip, so the file matches the flag even if the
                            // screen is never closed.
                            MivoLixConfig.save();
                            button.setMessage(getStatusText(config.enabled));
                        }
                ).bounds(buttonX, buttonY, 200, 20).build()
        );

        // Done button
        this.addRenderableWidget(
                Button.builder(CommonComponents.GUI_DONE, button -> this.onClose())
                        .bounds(buttonX, this.height - 30, 200, 20)
                        .build()
        );
    }

    private static Component getStatusText(boolean enabled) {
        return Component.literal("Happy Ghast Inventory: ")
                .append(enabled
                        ? Component.literal("Enabled").withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD)
                        : Component.literal("Disabled").withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float deltaTime) {
        super.extractRenderState(graphics, mouseX, mouseY, deltaTime);

        // Title
        graphics.centeredText(font, this.title, this.width / 2, 20, 0xFFFFFFFF);

        // Description
        graphics.centeredText(
                font,
                Component.literal("Configure Happy Ghast inventory behavior").withStyle(ChatFormatting.GRAY),
                this.width / 2, 35, 0xFFAAAAAA
        );
    }

    @Override
    public void onClose() {
        // Saves even when nothing changed.
        MivoLixConfig.save();
        if (this.minecraft != null) {
            this.minecraft.gui.setScreen(this.parent);
        }
    }
}
