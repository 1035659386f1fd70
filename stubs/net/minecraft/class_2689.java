package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's StateManager: every combination of an owner's property values. */
public class class_2689<O, S extends class_2688<O, S>> {
    private S defaultState;

    public interface Factory<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> values, Map<Map<class_2769<?>, Comparable<?>>, S> table);
    }

    private class_2689(O owner, List<class_2769<?>> properties, Factory<O, S> factory) {
        List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (class_2769<?> property : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (var combination : combinations) {
                for (Comparable<?> value : property.getValues()) {
                    var extended = new LinkedHashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> table = new HashMap<>();
        for (var combination : combinations) {
            S state = factory.create(owner, combination, table);
            table.put(combination, state);
            if (defaultState == null) {
                defaultState = state;
            }
        }
    }

    public S method_11664() {
        return defaultState;
    }

    /** Stand-in for StateManager.Builder. */
    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        /**
         * Unlike the game's builder, nothing is validated; a property added twice repeats
         * combinations, later states replace earlier ones in the table, and the default state may
         * be missing from it.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public class_2689<O, S> build(Factory<O, S> factory) {
            return new class_2689<>(owner, properties, factory);
        }
    }
}
