package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's DynamicRegistryManager: the registries a server loads, here the enchantments. */
public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    /**
     * Holds only the enchantment registry with two entries; Minecraft's manager holds many more
     * registries.
     */
    public class_5455() {
        class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265);
        class_2378.method_10230(enchantments, class_1893.field_9099.method_29177(), new class_1887());
        class_2378.method_10230(enchantments, class_1893.field_9130.method_29177(), new class_1887());
        registries.put(class_7924.field_41265, enchantments);
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<E> registry = (class_2378<E>) registries.get(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return registry;
    }
}
