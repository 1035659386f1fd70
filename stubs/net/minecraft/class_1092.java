package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for Minecraft's BakedModelManager: loads model files from assets/ on the classpath for
 * the extra model ids, the mod's items and the models its blocks' blockstates name, and warns of
 * what is missing.
 */
public class class_1092 {
    private static final Logger LOGGER = LoggerFactory.getLogger("ModelLoader");
    private final class_3300 assets = new class_3300("assets");
    private final Map<class_2960, class_1087> models = new HashMap<>();
    private final class_1087 missing = new class_1087(class_2960.method_60654("builtin/missing"), new JsonObject());
    public final List<String> warnings = new ArrayList<>();

    /**
     * An id with no loaded model gives null here, whereas the game's getModel falls back to the
     * missing model.
     */
    public class_1087 getModel(class_2960 id) {
        return models.get(id);
    }

    public class_1087 method_4744() {
        return missing;
    }

    public void load(Collection<class_2960> extraModels) {
        extraModels.forEach(id -> loadModel(id, "extra model"));
        for (class_2960 id : class_7923.field_41178.getIds()) {
            if (!id.method_12836().equals("minecraft")) {
                loadModel(class_2960.method_60655(id.method_12836(), "item/" + id.method_12832()), "item " + id);
            }
        }
        for (class_2960 id : class_7923.field_41175.getIds()) {
            if (!id.method_12836().equals("minecraft")) {
                JsonObject blockstate = read(class_2960.method_60655(id.method_12836(), "blockstates/" + id.method_12832() + ".json"));
                if (blockstate == null) {
                    warn("Missing blockstate definition for block " + id);
                    continue;
                }
                // Only the variants form is read and each variant must be one object, while the
                // game also accepts a list of weighted models per variant and multipart
                // blockstates, which this read does not handle.
                blockstate.getAsJsonObject("variants").entrySet().forEach(variant -> loadModel(
                        class_2960.method_60654(variant.getValue().getAsJsonObject().get("model").getAsString()), "block " + id));
            }
        }
        LOGGER.info("Baked {} models", models.size());
    }

    private void loadModel(class_2960 id, String user) {
        if (models.containsKey(id)) {
            return;
        }
        JsonObject json = read(class_2960.method_60655(id.method_12836(), "models/" + id.method_12832() + ".json"));
        if (json == null) {
            warn("Missing model " + id + " for " + user);
            return;
        }
        // The JSON is kept as read: parents, textures and elements are not resolved or baked here,
        // unlike the game's model loading.
        models.put(id, new class_1087(id, json));
    }

    private JsonObject read(class_2960 file) {
        var resource = assets.method_14486(file);
        if (resource.isEmpty()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(resource.get().getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private void warn(String message) {
        warnings.add(message);
        LOGGER.warn(message);
    }
}
