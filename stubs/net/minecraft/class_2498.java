package net.minecraft;

/** Stand-in for Minecraft's BlockSoundGroup. */
public final class class_2498 {
    public static final class_2498 field_17580 = new class_2498("crop");
    public static final class_2498 field_11535 = new class_2498("grass");

    private final String name;

    private class_2498(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
