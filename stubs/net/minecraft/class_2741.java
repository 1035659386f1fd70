package net.minecraft;

/** Stand-in for Minecraft's Properties: the shared state properties used here. */
public final class class_2741 {
    public static final class_2754<class_2756> field_12533 = new class_2754<>("half", class_2756.class);
    public static final class_2758 AGE_7 = new class_2758("age", 0, 7);

    private class_2741() {
    }
}
