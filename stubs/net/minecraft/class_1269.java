package net.minecraft;

/** Stand-in for Minecraft's ActionResult. */
public enum class_1269 {
    SUCCESS,
    CONSUME,
    field_5811,
    FAIL
}
