package net.minecraft;

/** Stand-in for Minecraft's Registries: the static registries the mod registers into. */
public final class class_7923 {
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60654("mob_effect")));
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60654("block")));
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60654("item")));

    private class_7923() {
    }
}
