package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2248;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6796;
import net.minecraft.class_7923;

/**
 * Stand-in for Minecraft's server: its registries, data resources and biomes. Starting it applies
 * the biome modifications and fires SERVER_STARTING; it runs no world.
 */
public class MinecraftServer {
    private final class_5455 registryManager = new class_5455();
    private final class_3300 resourceManager = new class_3300("data");
    private final Map<class_5321<class_1959>, class_1959> biomes = new LinkedHashMap<>();

    public MinecraftServer() {
        class_1972.ALL.forEach(key -> biomes.put(key, new class_1959()));
    }

    public void method_3735() {
        applyBiomeModifications();
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);
    }

    public class_3300 method_34864() {
        return resourceManager;
    }

    public class_5455 getRegistryManager() {
        return registryManager;
    }

    /**
     * Minecraft's server has no such lookup; there a biome's placed features sit in its generation
     * settings.
     */
    public List<class_6796> getPlacedFeatures(class_5321<class_1959> biome, class_2893.class_2895 step) {
        return biomes.get(biome).getFeatures(step);
    }

    private void applyBiomeModifications() {
        Map<class_5321<class_6796>, class_6796> resolved = new HashMap<>();
        biomes.forEach((key, biome) -> {
            for (var addition : BiomeModifications.FEATURE_ADDITIONS) {
                if (addition.selector().test(() -> key)) {
                    biome.addFeature(addition.step(), resolved.computeIfAbsent(addition.feature(), this::resolvePlacedFeature));
                }
            }
        });
    }

    private class_6796 resolvePlacedFeature(class_5321<class_6796> key) {
        class_2960 id = key.method_29177();
        // Reads the JSON straight from the classpath and keeps only the feature id and the block
        // names found under any "Name" or "blocks" key, whereas Minecraft decodes placed and
        // configured features from data packs through their codecs.
        JsonObject placed = readJson(id, "worldgen/placed_feature");
        class_2960 featureId = class_2960.method_60654(placed.get("feature").getAsString());
        List<class_2248> blocks = new ArrayList<>();
        collectBlocks(readJson(featureId, "worldgen/configured_feature"), blocks);
        return new class_6796(id, featureId, blocks);
    }

    private JsonObject readJson(class_2960 id, String folder) {
        class_2960 file = class_2960.method_60655(id.method_12836(), folder + "/" + id.method_12832() + ".json");
        var resource = resourceManager.method_14486(file)
                .orElseThrow(() -> new IllegalStateException("Unbound value in " + folder + ": " + id));
        try (Reader reader = new InputStreamReader(resource.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    /** Block names in a feature: block states' "Name" and block predicates' "blocks". */
    private static void collectBlocks(JsonElement element, List<class_2248> blocks) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(child -> collectBlocks(child, blocks));
        } else if (element.isJsonObject()) {
            element.getAsJsonObject().entrySet().forEach(entry -> {
                if (entry.getKey().equals("Name") || entry.getKey().equals("blocks")) {
                    var names = entry.getValue().isJsonArray() ? entry.getValue().getAsJsonArray().asList() : List.of(entry.getValue());
                    names.forEach(name -> blocks.add(block(name.getAsString())));
                } else {
                    collectBlocks(entry.getValue(), blocks);
                }
            });
        }
    }

    private static class_2248 block(String name) {
        class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(name));
        if (block == null) {
            throw new IllegalStateException("Unknown block: " + name);
        }
        return block;
    }
}
