package net.minecraft;

/** Stand-in for Minecraft's VoxelShape: one box, in block units. */
public record class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public boolean contains(double x, double y, double z) {
        return x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
    }
}
