package net.minecraft;

/** Stand-in for Minecraft's BlockSoundGroup. */
public record class_2498(String name) {
    public static final class_2498 field_17580 = new class_2498("crop");
    public static final class_2498 field_11535 = new class_2498("grass");
}
