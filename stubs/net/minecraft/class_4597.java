package net.minecraft;

/** Stand-in for Minecraft's VertexConsumerProvider; the stand-in renderer draws no vertices. */
public interface class_4597 {
}
