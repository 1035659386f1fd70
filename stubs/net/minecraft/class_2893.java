package net.minecraft;

/** Stand-in for Minecraft's GenerationStep. */
public final class class_2893 {
    private class_2893() {
    }

    /** Stand-in for GenerationStep.Feature: the steps used here. */
    public enum class_2895 {
        UNDERGROUND_ORES,
        field_13178
    }
}
