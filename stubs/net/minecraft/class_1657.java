package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's PlayerEntity: hands and armor in its inventory, and the messages it was sent. */
public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 getEquippedStack(class_1304 slot) {
        return inventory.method_5438(slot == class_1304.field_6173 ? inventory.selectedSlot : slot.inventorySlot);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        inventory.setStack(slot == class_1304.field_6173 ? inventory.selectedSlot : slot.inventorySlot, stack);
    }

    /** The stand-in has no game modes: every player plays in survival. */
    public boolean method_7337() {
        return false;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) {
            return null;
        }
        class_1542 entity = new class_1542(world, method_23317(), method_23320() - 0.3, method_23321(), stack);
        world.spawnEntity(entity);
        return entity;
    }
}
