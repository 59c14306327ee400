/*
 * Gives Mod Menu a factory that builds the MivoLix configuration screen when the user opens this
 * mod's settings.
 */
package com.mivolix.client.compat;

import com.mivolix.client.gui.MivoLixConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * Mod Menu integration for configuration screen.
 */
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The constructor reference implements ConfigScreenFactory.create(parent), so
        // MivoLixConfigScreen must keep a constructor that takes the parent Screen.
        return MivoLixConfigScreen::new;
    }
}
