// Stand-in for the game's chat Component: its text, with styles and appended parts in order.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.ChatFormatting;

public class Component {
    private String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public Component append(Component sibling) {
        text += sibling;
        return this;
    }

    public Component withStyle(ChatFormatting... formats) {
        text += List.of(formats);
        return this;
    }

    @Override
    public String toString() {
        return text;
    }
}
