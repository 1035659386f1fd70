package net.minecraft;

/** Stand-in for Minecraft's RaycastContext: a segment, the shapes it meets and which fluids count. */
public record class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {

    /** Stand-in for RaycastContext.ShapeType. */
    public enum class_3960 {
        COLLIDER,
        field_17559
    }

    /** Stand-in for RaycastContext.FluidHandling. */
    public enum class_242 {
        field_1348,
        SOURCE_ONLY,
        ANY
    }
}
