/*
 * Boots the game once per JVM in a static initializer, keeping what was printed to standard error
 * during boot in LOG and echoing it afterwards. It also gives the tests shared helpers: registry
 * lookups under the wizardsherb namespace, fresh server worlds with a fixed seed, players at a
 * fixed spot, enchanted stacks and a count of dropped items.
 */
package com.peltatia.wizardsherb;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

/** The one boot of the JVM, started as a client (which also starts the server), with what it logged. */
final class TestBoot {
    static final MinecraftServer SERVER;
    static final String LOG;

    static {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Boot output goes to memory through an autoflushing stream, and the finally block
        // restores the real stream even when boot throws.
        System.setErr(new PrintStream(captured, true));
        try {
            SERVER = Launcher.boot("client");
        } finally {
            System.setErr(err);
        }
        LOG = captured.toString();
        // The captured text is printed again to the real stream so it still shows in the test
        // output.
        err.print(LOG);
    }

    private TestBoot() {
    }

    static class_1792 item(String name) {
        return class_7923.field_41178.method_10223(class_2960.method_60655("wizardsherb", name));
    }

    static class_2248 block(String name) {
        return class_7923.field_41175.method_10223(class_2960.method_60655("wizardsherb", name));
    }

    static class_3218 world() {
        class_3218 world = new class_3218(SERVER);
        // Seed 42 makes the rolls repeatable; tests that need variety reseed, as PlantBlocksTest
        // does on each run.
        world.field_9229.setSeed(42);
        return world;
    }

    static class_1657 player(class_1937 world) {
        class_1657 player = new class_1657(world);
        // Every player starts at (0.5, 64, 0.5) with yaw and pitch 0; the staff and pipe tests
        // place blocks relative to this spot.
        player.method_5808(0.5, 64, 0.5, 0, 0);
        return player;
    }

    static class_1799 enchanted(class_1937 world, class_1799 stack, class_5321<class_1887> key, int level) {
        // Looks the enchantment up by key in the world's registries; orElseThrow fails the test
        // when the key is absent.
        stack.method_7978(world.method_30349().method_30530(class_7924.field_41265).method_40264(key).orElseThrow(), level);
        return stack;
    }

    /** What lies dropped in the world of one item. */
    static int dropped(class_1937 world, class_1792 item) {
        // Sums the item counts, not the entities: dropped stacks of 3 and 2 give 5. method_31574
        // matches on the item.
        return world.getEntities().stream().filter(e -> e instanceof class_1542 drop && drop.getStack().method_31574(item))
                .mapToInt(e -> ((class_1542) e).getStack().method_7947()).sum();
    }
}
