// Stand-in for Mod Menu: opens a mod's settings screen over the current one.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;

public final class ModMenu {
    public static void openConfigScreen(Minecraft minecraft) {
        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            minecraft.gui.setScreen(api.getModConfigScreenFactory().create(minecraft.gui.screen));
        }
    }
}
