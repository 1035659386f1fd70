package net.minecraft;

/** Stand-in for Minecraft's ArmorItem: a piece of armor worn in one slot. */
public class class_1738 extends class_1792 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
    }

    public class_8051 getType() {
        return type;
    }

    /** Stand-in for ArmorItem.Type. */
    public enum class_8051 {
        field_41934
    }
}
