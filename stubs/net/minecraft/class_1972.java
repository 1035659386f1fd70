package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's BiomeKeys: the biomes the mod names, and desert. */
public final class class_1972 {
    public static final class_5321<class_1959> field_9451 = key("plains");
    public static final class_5321<class_1959> field_9455 = key("sunflower_plains");
    public static final class_5321<class_1959> field_9475 = key("dark_forest");
    public static final class_5321<class_1959> field_42720 = key("cherry_grove");
    public static final class_5321<class_1959> DESERT = key("desert");
    public static final List<class_5321<class_1959>> ALL = List.of(field_9451, field_9455, field_9475, field_42720, DESERT);

    private class_1972() {
    }

    private static class_5321<class_1959> key(String name) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60654(name));
    }
}
