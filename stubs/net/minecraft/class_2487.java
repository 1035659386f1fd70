package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's NbtCompound: named values; booleans are kept as bytes, as the game does. */
public final class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new HashMap<>();

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        Object previous = entries.put(key, element);
        return previous instanceof class_2520 nbt ? nbt : null;
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, (byte) (value ? 1 : 0));
    }

    public boolean method_10577(String key) {
        return entries.get(key) instanceof Number number && number.byteValue() != 0;
    }

    public void method_10544(String key, long value) {
        entries.put(key, value);
    }

    public long method_10537(String key) {
        return entries.get(key) instanceof Number number ? number.longValue() : 0L;
    }

    @Override
    public class_2487 copy() {
        class_2487 copy = new class_2487();
        entries.forEach((key, value) -> copy.entries.put(key, value instanceof class_2520 nbt ? nbt.copy() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && entries.equals(other.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
