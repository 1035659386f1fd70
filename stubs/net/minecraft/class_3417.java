package net.minecraft;

/** Stand-in for Minecraft's SoundEvents: the sounds the mod plays. */
public final class class_3417 {
    /**
     * These names are not the game's sound identifiers.
     */
    public static final class_3414 field_14975 = new class_3414("sound_14975");
    public static final class_3414 field_14810 = new class_3414("sound_14810");
    public static final class_3414 field_26955 = new class_3414("sound_26955");
    public static final class_3414 field_29543 = new class_3414("sound_29543");
    public static final class_3414 field_15145 = new class_3414("sound_15145");
    public static final class_3414 field_15119 = new class_3414("sound_15119");
    public static final class_3414 field_14891 = new class_3414("sound_14891");
    public static final class_3414 field_14905 = new class_3414("sound_14905");
    public static final class_3414 field_43154 = new class_3414("sound_43154");

    private class_3417() {
    }
}
