package net.minecraft;

/** Stand-in for Minecraft's DamageSources. */
public final class class_8109 {
    /**
     * A single shared instance, unlike Minecraft, which builds DamageSources per world from its
     * registries.
     */
    static final class_8109 INSTANCE = new class_8109();
    private final class_1282 magic = new class_1282("magic");

    public class_1282 method_48831() {
        return magic;
    }
}
