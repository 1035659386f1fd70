package net.minecraft;

/** Stand-in for Minecraft's ArmorItem. */
public class class_1738 extends class_1792 {
    public class_1738(class_6880<class_1741> material, class_8051 type, class_1793 settings) {
        super(settings);
    }

    /** Stand-in for ArmorItem.Type. */
    public enum class_8051 {
        field_41934
    }
}
