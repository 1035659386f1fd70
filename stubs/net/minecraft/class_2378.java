package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/** Stand-in for Minecraft's Registry: values under ids, each with its registry entry. */
public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new LinkedHashMap<>();

    public class_2378(class_5321<class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // Registration works at any time; the game rejects it once registries are frozen.
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + registry.key.method_29177());
        }
        var reference = new class_6880.class_6883<V>(class_5321.method_29179(registry.key, id), entry);
        registry.byId.put(id, reference);
        registry.byValue.put(entry, reference);
        if (entry instanceof class_1747 blockItem && !(entry instanceof class_1798)) {
            class_1747.BLOCK_ITEMS.put(blockItem.method_7711(), blockItem);
        }
        return entry;
    }

    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        return Optional.ofNullable(byId.get(key.method_29177()));
    }

    public class_6880<T> method_47983(T value) {
        var reference = byValue.get(value);
        if (reference == null) {
            throw new IllegalStateException("Trying to access unbound value '" + value + "' from registry " + key.method_29177());
        }
        return reference;
    }

    public T method_10223(class_2960 id) {
        var reference = byId.get(id);
        // Unknown ids give null even where the game's defaulted registries return their default.
        return reference == null ? null : reference.comp_349();
    }

    public class_2960 method_10221(T value) {
        var reference = byValue.get(value);
        return reference == null ? null : reference.registryKey().method_29177();
    }

    public Set<class_2960> getIds() {
        return byId.keySet();
    }
}
