package net.minecraft;

/** Stand-in for Minecraft's BipedEntityModel: only its head part is used here. */
public class class_572<T extends class_1309> {
    public final class_630 field_3398;

    public class_572(class_630 head) {
        this.field_3398 = head;
    }
}
