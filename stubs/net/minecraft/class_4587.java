package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** Stand-in for Minecraft's MatrixStack, on JOML matrices. */
public class class_4587 {
    /**
     * Keeps only position matrices; Minecraft's entries also carry a normal matrix that rotations
     * and scales update.
     */
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() {
        stack.addLast(new Matrix4f());
    }

    public void method_22903() {
        stack.addLast(new Matrix4f(stack.getLast()));
    }

    public void method_22909() {
        stack.removeLast();
    }

    public void method_46416(float x, float y, float z) {
        stack.getLast().translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        stack.getLast().scale(x, y, z);
    }

    public void method_22907(Quaternionf rotation) {
        stack.getLast().rotate(rotation);
    }

    public Matrix4f peek() {
        return stack.getLast();
    }
}
