package net.minecraft;

/** Stand-in for Minecraft's UseAction. */
public enum class_1839 {
    NONE,
    field_8951
}
