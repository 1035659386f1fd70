package net.minecraft;

/** Stand-in for Minecraft's Items: the vanilla items the mod names, and air. */
public final class class_1802 {
    /**
     * Air is a plain item here, not the game's block item for the air block.
     */
    public static final class_1792 AIR = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8868 = register("shears", new class_1792(new class_1792.class_1793().method_7895(238)));
    public static final class_1792 field_8884 = register("flint_and_steel", new class_1792(new class_1792.class_1793().method_7895(64)));

    private class_1802() {
    }

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(name), item);
    }
}
