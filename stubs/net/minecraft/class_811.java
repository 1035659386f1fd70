package net.minecraft;

/** Stand-in for Minecraft's ModelTransformationMode. */
public enum class_811 {
    field_4315,
    THIRD_PERSON_LEFT_HAND,
    THIRD_PERSON_RIGHT_HAND,
    FIRST_PERSON_LEFT_HAND,
    FIRST_PERSON_RIGHT_HAND,
    HEAD,
    field_4317,
    field_4318,
    field_4319
}
