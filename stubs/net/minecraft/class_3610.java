package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's FluidState: the fluid tags a block's fluid is in. */
public record class_3610(Set<class_6862<?>> tags) {
    public static final class_3610 EMPTY = new class_3610(Set.of());
    public static final class_3610 WATER = new class_3610(Set.of(class_3486.field_15517));

    public boolean method_15767(class_6862<?> tag) {
        return tags.contains(tag);
    }

    public boolean isEmpty() {
        return tags.isEmpty();
    }
}
