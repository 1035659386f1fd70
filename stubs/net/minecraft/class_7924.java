package net.minecraft;

/** Stand-in for Minecraft's RegistryKeys: keys of the registries the mod looks up. */
public final class class_7924 {
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.ofRegistry(class_2960.method_60654("worldgen/placed_feature"));
    public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.ofRegistry(class_2960.method_60654("enchantment"));
    public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.ofRegistry(class_2960.method_60654("worldgen/biome"));

    private class_7924() {
    }
}
