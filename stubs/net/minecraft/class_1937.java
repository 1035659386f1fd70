package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's World: block states by position (air elsewhere), entities, time, sounds and particles. */
public abstract class class_1937 implements class_4538 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    private final class_5455 registryManager;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();
    private long time;
    private int baseLight = 15;

    protected class_1937(boolean isClient, class_5455 registryManager) {
        this.field_9236 = isClient;
        this.registryManager = registryManager;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26215();
    }

    /** Stores the state; when the block changes, the new block's onBlockAdded runs (on the server). */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Flags are ignored, so no neighbor or client updates happen, unlike the game.
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!field_9236 && old.method_26204() != state.method_26204()) {
            state.method_26204().method_9615(state, this, pos, old, false);
        }
        return true;
    }

    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity) {
        // Unlike the game, no break effect or game event is sent, and drops come only from
        // onStacksDropped with an empty tool.
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        if (drop && this instanceof class_3218 serverWorld) {
            state.method_26204().method_9565(state, serverWorld, pos, class_1799.field_8037, true);
        }
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    @Override
    public int method_22335(class_2338 pos, int ambientDarkness) {
        // One fixed level for every position, whatever the darkness; the game reads its light
        // engine.
        return baseLight;
    }

    public void setBaseLightLevel(int level) {
        baseLight = level;
    }

    @Override
    public class_5455 method_30349() {
        return registryManager;
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    public long method_8510() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void spawnEntity(class_1297 entity) {
        entities.add(entity);
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        // Tests entity positions against a half-open box, where the game checks bounding-box
        // overlap.
        return entities.stream()
                .filter(e -> e != except && box.contains(e.method_23317(), e.method_23318(), e.method_23321()))
                .toList();
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(particle);
    }

    public class_8109 method_48963() {
        return class_8109.INSTANCE;
    }

    /** Steps along the segment; a fluid block counts only when fluids are asked for, others by their outline. */
    @Override
    public class_3965 method_17742(class_3959 context) {
        class_243 start = context.start();
        class_243 diff = context.end().method_1020(start);
        // Samples points every 0.01 blocks rather than walking each block boundary as the game
        // does, so very thin shapes may be missed.
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(diff.squaredLength()) / 0.01));
        for (int i = 0; i <= steps; i++) {
            class_243 point = start.method_1019(diff.method_1021((double) i / steps));
            class_2338 pos = blockPosOf(point);
            class_2680 state = method_8320(pos);
            if (state.method_26215()) {
                continue;
            }
            boolean hit = state.method_26227().isEmpty()
                    ? state.method_26204().method_9530(state, this, pos, null)
                            .contains(point.field_1352 - pos.x(), point.field_1351 - pos.y(), point.field_1350 - pos.z())
                    : context.fluidHandling() != class_3959.class_242.field_1348;
            if (hit) {
                return new class_3965(point, pos, false);
            }
        }
        return new class_3965(context.end(), blockPosOf(context.end()), true);
    }

    private static class_2338 blockPosOf(class_243 point) {
        return new class_2338((int) Math.floor(point.field_1352), (int) Math.floor(point.field_1351), (int) Math.floor(point.field_1350));
    }
}
