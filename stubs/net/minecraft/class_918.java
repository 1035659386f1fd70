package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

/** Stand-in for Minecraft's ItemRenderer: keeps what it was asked to draw. */
public class class_918 {
    public record Draw(class_1799 stack, class_811 mode, class_1087 model, Matrix4f matrix) {
    }

    public final List<Draw> draws = new ArrayList<>();

    /**
     * Draws nothing, unlike Minecraft; it records the call and ignores hand, vertex consumers,
     * light and overlay.
     */
    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        draws.add(new Draw(stack, mode, model, new Matrix4f(matrices.peek())));
    }
}
