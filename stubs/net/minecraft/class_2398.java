package net.minecraft;

/** Stand-in for Minecraft's ParticleTypes: the particles the mod adds. */
public final class class_2398 {
    public static final class_2394 field_11251 = new class_2394("smoke");
    public static final class_2394 field_11215 = new class_2394("particle_11215");
    public static final class_2394 field_29644 = new class_2394("particle_29644");
    public static final class_2394 field_38002 = new class_2394("particle_38002");
    public static final class_2394 field_11207 = new class_2394("particle_11207");

    private class_2398() {
    }
}
