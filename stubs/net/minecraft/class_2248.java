package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's Block: its states, default state, drops and break hooks. */
public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);

    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        field_10647 = builder.build(class_2680::new);
        method_9590(field_10647.method_11664());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public class_2689<class_2248, class_2680> getStateManager() {
        return field_10647;
    }

    @Override
    public MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    /** Coordinates in 1/16 of a block. */
    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        // No random offset and no doTileDrops check here, unlike the game.
        if (!world.field_9236 && !stack.method_7960()) {
            world.spawnEntity(new class_1542(world, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack));
        }
    }

    /** Drops the block's stacks: no loot table ships, so only onStacksDropped runs. */
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {
        // No mining stat or exhaustion is added, unlike the game.
        if (world instanceof class_3218 serverWorld) {
            state.method_26204().method_9565(state, serverWorld, pos, tool, true);
        }
    }

    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // Only returns the state; the game also spawns break particles and emits a game event.
        return state;
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
    }

    @Override
    public class_1792 method_8389() {
        return class_1747.BLOCK_ITEMS.getOrDefault(this, class_1802.AIR);
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
