package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

/** Stand-in for Fabric API's ModelLoadingPlugin: registered plugins add model ids when models load. */
@FunctionalInterface
public interface ModelLoadingPlugin {
    List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    static void register(ModelLoadingPlugin plugin) {
        PLUGINS.add(plugin);
    }

    void onInitializeModelLoader(Context pluginContext);

    @FunctionalInterface
    interface Context {
        void addModels(class_2960... ids);
    }
}
