// Stand-in for Fabric Loader's FabricLoader: the config folder and the mod's entrypoints.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public final Map<String, List<Object>> entrypoints = new HashMap<>();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        // Fixed relative path; Fabric returns the game directory's config folder.
        return Path.of("config");
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        return entrypoints.getOrDefault(key, List.of()).stream().map(type::cast).toList();
    }
}
