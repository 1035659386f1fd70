package net.minecraft;

/** Stand-in for Minecraft's EquipmentSlot, with each slot's index in the player inventory. */
public enum class_1304 {
    field_6173(-1),
    field_6171(40),
    FEET(36),
    LEGS(37),
    CHEST(38),
    field_6169(39);

    public final int inventorySlot;

    class_1304(int inventorySlot) {
        this.inventorySlot = inventorySlot;
    }
}
