package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's State: an owner with a value for each of its properties. */
public class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> values;
    private final Map<Map<class_2769<?>, Comparable<?>>, S> table;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values, Map<Map<class_2769<?>, Comparable<?>>, S> table) {
        this.owner = owner;
        this.values = values;
        this.table = table;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + owner);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + owner);
        }
        Map<class_2769<?>, Comparable<?>> wanted = new HashMap<>(values);
        wanted.put(property, value);
        S state = table.get(wanted);
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + owner);
        }
        return state;
    }

    @Override
    public String toString() {
        return owner + (values.isEmpty() ? "" : values.toString());
    }
}
