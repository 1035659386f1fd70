package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's LivingEntity: health, equipment, status effects and item use. */
public class class_1309 extends class_1297 {
    private float health = 20.0F;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private class_1799 activeItemStack = class_1799.field_8037;
    private int itemUseTimeLeft;

    public class_1309(class_1937 world) {
        super(world);
    }

    public float method_6032() {
        return health;
    }

    @Override
    public boolean method_5805() {
        return health > 0.0F;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (world.field_9236 || !method_5805()) {
            return false;
        }
        // The raw amount comes off health here: armor, resistance and the brief invulnerability
        // after a hit, which the game applies, are all skipped.
        health = Math.max(0.0F, health - amount);
        return true;
    }

    public class_1799 getEquippedStack(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return getEquippedStack(hand == class_1268.MAIN_HAND ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.MAIN_HAND ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() {
        return getEquippedStack(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return getEquippedStack(class_1304.field_6171);
    }

    /** Starts using the hand's stack for as long as its item says. */
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        // Use time never counts down and the active stack is never cleared here, so only the first
        // call starts a use, while the game ticks both and clears them when use stops.
        if (!stack.method_7960() && activeItemStack.method_7960()) {
            activeItemStack = stack;
            itemUseTimeLeft = stack.method_7935(this);
        }
    }

    public int method_6014() {
        return itemUseTimeLeft;
    }

    public boolean method_6092(class_1293 effect) {
        // A new effect replaces any old one of its type and is always accepted, while the game
        // merges it with the existing instance and can refuse effects an entity is immune to.
        effects.put(effect.getEffectType(), effect);
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }
}
