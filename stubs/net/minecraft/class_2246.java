package net.minecraft;

/** Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, and air. */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637().method_9640()));
    public static final class_2248 field_10362 = register("farmland", new class_2248(class_4970.class_2251.method_9637().method_9640()));
    /**
     * A plain block giving one fluid in every state, with no level property as in the game.
     */
    public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637().method_9634()) {
        @Override
        public class_3610 getFluidState(class_2680 state) {
            return class_3610.WATER;
        }
    });

    private class_2246() {
    }

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(name), block);
    }
}
