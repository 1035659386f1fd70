package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's Biome: the placed features it generates at each step. */
public class class_1959 {
    private final Map<class_2893.class_2895, List<class_6796>> features = new EnumMap<>(class_2893.class_2895.class);

    public List<class_6796> getFeatures(class_2893.class_2895 step) {
        return features.getOrDefault(step, List.of());
    }

    public void addFeature(class_2893.class_2895 step, class_6796 feature) {
        features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
    }
}
