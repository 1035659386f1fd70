package net.minecraft;

/** Stand-in for Minecraft's ParticleEffect. */
public record class_2394(String name) {
}
