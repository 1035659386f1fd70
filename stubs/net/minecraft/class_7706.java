package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's ItemGroups: keys of the groups the mod adds to. */
public final class class_7706 {
    private static final class_5321<class_2378<class_1761>> ITEM_GROUP = class_5321.ofRegistry(class_2960.method_60654("item_group"));
    public static final class_5321<class_1761> field_40743 = key("natural_blocks");
    public static final class_5321<class_1761> field_41060 = key("tools_and_utilities");
    public static final class_5321<class_1761> field_40202 = key("combat");
    /**
     * Minecraft's ItemGroups has many more groups and no GROUPS list; here only these three are
     * keyed.
     */
    public static final List<class_5321<class_1761>> GROUPS = List.of(field_40743, field_41060, field_40202);

    private class_7706() {
    }

    private static class_5321<class_1761> key(String name) {
        return class_5321.method_29179(ITEM_GROUP, class_2960.method_60654(name));
    }
}
