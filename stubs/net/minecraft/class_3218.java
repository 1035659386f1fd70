package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerWorld. */
public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) {
        super(false, server.getRegistryManager());
    }

    /**
     * Returns count here, whereas Minecraft returns how many players the particles were sent to.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(particle);
        return count;
    }
}
