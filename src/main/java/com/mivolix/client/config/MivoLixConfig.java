/*
 * Keeps the mod's settings in one shared instance, which load may replace with an object Gson
 * parses from a JSON file named after the mod id in the loader's config folder, and which save
 * writes back after creating that folder. Read and write failures are printed to standard error,
 * not thrown.
 */
package com.mivolix.client.config;

import com.google.gson.Gson;
import com.mivolix.client.MivoLixClient;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class MivoLixConfig {

    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve(MivoLixClient.MOD_ID + ".json");

    private static MivoLixConfig instance = new MivoLixConfig();

    public boolean enabled = true;

    public static MivoLixConfig getInstance() {
        return instance;
    }

    // No file: defaults; a file that can't be read or parsed leaves them as they are.
    public static void load() {
        try {
            // An empty file parses to null and so keeps the current instance; fields absent from
            // the JSON keep their initial values, because Gson builds the object through the
            // no-argument constructor.
            MivoLixConfig loaded = Files.exists(PATH) ? new Gson().fromJson(Files.readString(PATH), MivoLixConfig.class) : null;
            if (loaded != null) instance = loaded;
        } catch (IOException | RuntimeException e) {
            System.err.println(PATH + ": " + e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(PATH.getParent());
            Files.writeString(PATH, new Gson().toJson(instance));
        } catch (IOException e) {
            System.err.println(PATH + ": " + e);
        }
    }
}
