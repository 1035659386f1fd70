package net.minecraft;

/** Stand-in for Minecraft's EnchantmentHelper. */
public final class class_1890 {
    private class_1890() {
    }

    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.getEnchantments().getOrDefault(enchantment, 0);
    }
}
