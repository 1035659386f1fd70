package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** Stand-in for Minecraft's ItemStack: an item, a count, damage, components and enchantments. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    private final Map<class_6880<class_1887>, Integer> enchantments = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMaxCount() {
        return item.getMaxCount();
    }

    public void method_7934(int amount) {
        if (this != field_8037) {
            count -= amount;
        }
    }

    public boolean method_7960() {
        return item == class_1802.AIR || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7936() {
        return item.getMaxDamage();
    }

    public boolean method_7963() {
        return method_7936() > 0;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        this.damage = Math.max(0, Math.min(damage, method_7936()));
    }

    /** Wears the stack on the server; it breaks, one item used up, at its max damage. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // No Unbreaking reduction, no creative-mode exemption and no break status here, unlike the
        // game's ItemStack; only the damage is added.
        if (entity.method_37908().field_9236 || !method_7963() || amount <= 0) {
            return;
        }
        method_7974(damage + amount);
        if (damage >= method_7936()) {
            method_7934(1);
            damage = 0;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        // Only components set on this stack are found; the game's ItemStack also falls back to the
        // item's default components.
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public Map<class_6880<class_1887>, Integer> getEnchantments() {
        return enchantments;
    }

    public int method_7935(class_1309 user) {
        return item.method_7881(this, user);
    }

    public class_1799 method_7972() {
        // An empty stack still gets a fresh copy here, while the game returns its shared empty
        // stack.
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /** Same item and count, damage, components and enchantments. */
    public static boolean method_7973(class_1799 left, class_1799 right) {
        if (left == right) {
            return true;
        }
        return left.method_7947() == right.method_7947() && canCombine(left, right);
    }

    /** Same item, damage, components and enchantments, whatever the counts. */
    public static boolean canCombine(class_1799 left, class_1799 right) {
        return left.method_7909() == right.method_7909() && left.damage == right.damage
                && Objects.equals(left.components, right.components) && Objects.equals(left.enchantments, right.enchantments);
    }
}
