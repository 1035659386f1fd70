package net.minecraft;

/** Stand-in for Minecraft's FluidTags. */
public final class class_3486 {
    /**
     * Has no registry key, unlike Minecraft's TagKey, which names the fluid registry.
     */
    public static final class_6862<Object> field_15517 = new class_6862<>(class_2960.method_60654("water"));

    private class_3486() {
    }
}
