package net.minecraft;

import java.util.List;
import java.util.Locale;

/** Stand-in for Minecraft's EnumProperty. */
public class class_2754<T extends Enum<T>> extends class_2769<T> {
    private final String[] names;

    public class_2754(String name, Class<T> type, String... names) {
        super(name, List.of(type.getEnumConstants()));
        this.names = names;
    }

    @Override
    public String name(T value) {
        return names.length > 0 ? names[value.ordinal()] : value.name().toLowerCase(Locale.ROOT);
    }
}
