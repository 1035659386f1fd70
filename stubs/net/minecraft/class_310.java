package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient: its world, options, item renderer and baked models. */
public class class_310 {
    private static class_310 instance;

    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    private final class_918 itemRenderer = new class_918();
    private final class_1092 bakedModelManager = new class_1092();

    public class_310(class_638 world) {
        this.field_1687 = world;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_1092 method_1554() {
        return bakedModelManager;
    }
}
