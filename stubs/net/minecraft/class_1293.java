package net.minecraft;

/** Stand-in for Minecraft's StatusEffectInstance. */
public class class_1293 {
    private final class_6880<class_1291> type;
    private final int duration;

    /**
     * Amplifier, ambient and both visibility flags are dropped here, while the game's instance
     * keeps them.
     */
    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
    }

    public class_6880<class_1291> getEffectType() {
        return type;
    }

    public int method_5584() {
        return duration;
    }
}
