package net.minecraft;

/** Stand-in for Minecraft's CauldronBlock; none is registered here. */
public class class_5546 extends class_2248 {
    public class_5546(class_2251 settings) {
        super(settings);
    }
}
