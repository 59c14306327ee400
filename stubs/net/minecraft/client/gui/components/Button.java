// Stand-in for the game's Button; its builder is the button itself.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class Button {
    private final Consumer<Button> onPress;
    private Component message;
    private int x;
    private int y;
    private int width;
    private int height;

    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button builder(Component message, Consumer<Button> onPress) {
        return new Button(message, onPress);
    }

    public Button bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public Button build() {
        return this;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    /**
     * No active, visible or mouse-button check and no click sound, unlike the game's widgets.
     */
    public boolean mouseClicked(double mouseX, double mouseY) {
        boolean over = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        if (over) onPress.accept(this);
        return over;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics) {
        graphics.centeredText(null, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }
}
