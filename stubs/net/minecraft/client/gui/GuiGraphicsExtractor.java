// Stand-in for the game's GuiGraphicsExtractor: records what is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Records a description only; pipeline, UV and texture size are ignored and nothing is drawn.
     */
    public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add("texture " + texture + " at " + x + "," + y + " " + width + "x" + height);
    }

    public void blitSprite(String pipeline, Identifier sprite, int x, int y, int width, int height) {
        drawn.add("sprite " + sprite + " at " + x + "," + y + " " + width + "x" + height);
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        if (color >>> 24 != 0) drawn.add("text " + text + " at " + x + "," + y + " colour " + Integer.toHexString(color));
    }

    public void setTooltipForNextFrame(Font font, Object tooltip, int x, int y) {
        drawn.add("tooltip " + tooltip + " at " + x + "," + y);
    }
}
