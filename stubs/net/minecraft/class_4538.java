package net.minecraft;

/** Stand-in for Minecraft's WorldView. */
public interface class_4538 extends class_1922 {
    boolean method_22347(class_2338 pos);

    int method_22335(class_2338 pos, int ambientDarkness);

    class_5455 method_30349();

    boolean method_8608();
}
