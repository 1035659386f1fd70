package net.minecraft;

/** Stand-in for Minecraft's ComponentType. */
public record class_9331<T>(String name) {
}
