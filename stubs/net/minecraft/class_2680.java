package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's BlockState, with the AbstractBlockState members the mod uses. */
public class class_2680 extends class_2688<class_2248, class_2680> {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values, Map<Map<class_2769<?>, Comparable<?>>, class_2680> table) {
        super(block, values, table);
    }

    public class_2248 method_26204() {
        return owner;
    }

    public boolean method_27852(class_2248 block) {
        return owner == block;
    }

    public boolean method_26215() {
        // Only this one block counts as air, unlike the game's cave and void air.
        return owner == class_2246.field_10124;
    }

    public class_3610 method_26227() {
        return owner.getFluidState(this);
    }

    public boolean method_26184(class_4538 world, class_2338 pos) {
        return owner.method_9558(this, world, pos);
    }
}
