package net.minecraft;

/** Stand-in for Minecraft's ArmorMaterials. */
public final class class_1740 {
    private static final class_1741 NETHERITE = new class_1741();
    /**
     * Only netherite is defined here, while the game lists every vanilla armor material.
     */
    public static final class_6880<class_1741> field_21977 = () -> NETHERITE;

    private class_1740() {
    }
}
