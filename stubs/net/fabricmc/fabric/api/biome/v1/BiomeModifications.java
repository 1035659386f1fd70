package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

/** Stand-in for Fabric API's BiomeModifications: keeps the features to add; the server applies them when it starts. */
public final class BiomeModifications {
    public record FeatureAddition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
    }

    public static final List<FeatureAddition> FEATURE_ADDITIONS = new ArrayList<>();

    private BiomeModifications() {
    }

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeature) {
        FEATURE_ADDITIONS.add(new FeatureAddition(selector, step, placedFeature));
    }
}
