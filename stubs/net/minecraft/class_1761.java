package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ItemGroup; only its entries are built here. */
public final class class_1761 {
    private class_1761() {
    }

    /** Stand-in for ItemGroup.Entries: the items added to a group, in order. */
    public static class class_7704 {
        private final List<class_1792> items = new ArrayList<>();

        public void method_45421(class_1935 item) {
            items.add(item.method_8389());
        }

        public List<class_1792> getItems() {
            return items;
        }
    }
}
