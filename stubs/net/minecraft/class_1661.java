package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's PlayerInventory: 36 main slots, 4 armor slots and the off hand (slot 40). */
public class class_1661 {
    private static final int MAIN_SIZE = 36;
    private static final int OFF_HAND = 40;
    private final class_1799[] stacks = new class_1799[41];
    public int selectedSlot;

    public class_1661() {
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public int method_5439() {
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void setStack(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    /** Merges into like stacks (the selected slot, the off hand, then the main slots), then takes the first empty main slot. */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }
        int[] order = new int[MAIN_SIZE + 2];
        order[0] = selectedSlot;
        order[1] = OFF_HAND;
        for (int i = 0; i < MAIN_SIZE; i++) {
            order[i + 2] = i;
        }
        for (int slot : order) {
            class_1799 present = stacks[slot];
            if (!present.method_7960() && class_1799.canCombine(present, stack) && present.method_7947() < present.getMaxCount()) {
                int moved = Math.min(stack.method_7947(), present.getMaxCount() - present.method_7947());
                present.setCount(present.method_7947() + moved);
                stack.method_7934(moved);
                if (stack.method_7960()) {
                    return true;
                }
            }
        }
        // This puts the whole stack into one empty slot, even above its max count; the game fills
        // a slot only up to the max count, sets a pickup animation on it and places the rest in
        // further slots.
        for (int slot = 0; slot < MAIN_SIZE; slot++) {
            if (stacks[slot].method_7960()) {
                stacks[slot] = stack.method_7972();
                stack.setCount(0);
                return true;
            }
        }
        return false;
    }
}
