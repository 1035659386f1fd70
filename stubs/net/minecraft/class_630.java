package net.minecraft;

import org.joml.Quaternionf;

/** Stand-in for Minecraft's ModelPart: a pivot (in 1/16 block) and angles (radians). */
public class class_630 {
    public float pivotX;
    public float pivotY;
    public float pivotZ;
    public float pitch;
    public float yaw;
    public float roll;

    public void method_22703(class_4587 matrices) {
        matrices.method_46416(pivotX / 16.0F, pivotY / 16.0F, pivotZ / 16.0F);
        if (pitch != 0.0F || yaw != 0.0F || roll != 0.0F) {
            matrices.method_22907(new Quaternionf().rotationZYX(roll, yaw, pitch));
        }
    }
}
