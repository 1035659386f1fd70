package net.minecraft;

/** Stand-in for Minecraft's StatusEffects: the vanilla effects the pipe gives. */
public final class class_1294 {
    public static final class_6880<class_1291> field_5898 = register("absorption", 0x2552A5);
    public static final class_6880<class_1291> field_5907 = register("resistance", 0x9146F0);
    /**
     * The effects registered here carry no attribute modifiers, unlike the game, where strength
     * raises attack damage.
     */
    public static final class_6880<class_1291> field_5910 = register("strength", 0xFFC700);
    public static final class_6880<class_1291> field_5924 = register("regeneration", 0xCD5CAB);

    private class_1294() {
    }

    private static class_6880<class_1291> register(String name, int color) {
        return class_7923.field_41174.method_47983(class_2378.method_10230(
                class_7923.field_41174, class_2960.method_60654(name), new class_1291(class_4081.field_18271, color)));
    }
}
