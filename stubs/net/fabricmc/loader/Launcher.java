package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1294;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for Fabric Loader and the game's start. It reads each fabric.mod.json on the classpath,
 * calls the entrypoints as Fabric Loader does (main always, client for a client start,
 * fabric-datagen for data generation), then starts the stand-in server and, for a client, loads
 * the models. It boots once per JVM. Usage: Launcher server|client|datagen
 */
public final class Launcher {
    private static final Logger LOGGER = LoggerFactory.getLogger("Launcher");
    /** Each item group's entries, in the order the group events added them. */
    public static final Map<class_5321<class_1761>, List<class_1792>> ITEM_GROUPS = new LinkedHashMap<>();
    private static String side;
    private static MinecraftServer server;

    private Launcher() {
    }

    public static void main(String[] args) {
        boot(args.length > 0 ? args[0] : "server");
    }

    public static synchronized MinecraftServer boot(String mode) {
        if (side != null) {
            if (!side.equals(mode)) {
                throw new IllegalStateException("Already started as " + side);
            }
            return server;
        }
        if (!List.of("server", "client", "datagen").contains(mode)) {
            throw new IllegalArgumentException("Usage: Launcher server|client|datagen");
        }
        side = mode;
        // The game's bootstrap: the vanilla registries are filled before any mod runs.
        List.of(class_2246.field_10124, class_1802.AIR, class_1294.field_5898).forEach(Object::hashCode);

        // Mods are used in the class loader's resource order, and unlike Fabric Loader nothing
        // here checks or orders them by their declared dependencies.
        List<JsonObject> mods = readModFiles();
        for (JsonObject mod : mods) {
            LOGGER.info("Loading mod {}", mod.get("id").getAsString());
        }
        entrypoints(mods, "main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        if (mode.equals("client")) {
            entrypoints(mods, "client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
        if (mode.equals("datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            entrypoints(mods, "fabric-datagen", DataGeneratorEntrypoint.class).forEach(e -> e.onInitializeDataGenerator(generator));
            LOGGER.info("Data generation finished: no providers were added, nothing written");
            return null;
        }

        printIds("block", class_7923.field_41175);
        printIds("item", class_7923.field_41178);
        printIds("status effect", class_7923.field_41174);
        for (class_5321<class_1761> group : class_7706.GROUPS) {
            class_1761.class_7704 entries = new class_1761.class_7704();
            ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
            ITEM_GROUPS.put(group, entries.getItems());
            LOGGER.info("Item group {}: {}", group.method_29177(), entries.getItems());
        }

        server = new MinecraftServer();
        server.method_3735();
        LOGGER.info("Server started");

        if (mode.equals("client")) {
            class_310 client = new class_310(new class_638(server.getRegistryManager()));
            List<class_2960> extraModels = new ArrayList<>();
            ModelLoadingPlugin.PLUGINS.forEach(plugin -> plugin.onInitializeModelLoader(ids -> Collections.addAll(extraModels, ids)));
            client.method_1554().load(extraModels);
            LOGGER.info("Client started");
        }
        return server;
    }

    private static void printIds(String kind, class_2378<?> registry) {
        registry.getIds().stream()
                .filter(id -> !id.method_12836().equals("minecraft"))
                .forEach(id -> LOGGER.info("Registered {} {}", kind, id));
    }

    private static List<JsonObject> readModFiles() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
        return mods;
    }

    private static <T> List<T> entrypoints(List<JsonObject> mods, String name, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(name)) {
                continue;
            }
            for (JsonElement entry : entrypoints.getAsJsonArray(name)) {
                // Each entry must name a class with a no-argument constructor, and any adapter
                // field is ignored, while Fabric Loader's default adapter also accepts
                // Class::method and Class::field references.
                String className = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                try {
                    found.add(type.cast(Class.forName(className).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + className, e);
                }
            }
        }
        return found;
    }
}
