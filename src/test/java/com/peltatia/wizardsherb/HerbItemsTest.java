/*
 * Exercises the herb items' use actions in server and client worlds. Trimming takes shears from
 * anywhere in the inventory. The pipe packs from inventory herbs and lights from the lighter item,
 * and its effects and burn-out follow the world time through the item's inventory tick,
 * method_7888. A dirty pipe is cleaned in water. One pipe stack moves through states by repeated
 * uses: the first use packs it, the second lights it, and a use after method_5660(true) empties
 * it. Outcomes are read from the unwrapped use result, from the player's recorded messages and
 * from method_7919 on the stacks.
 */
package com.peltatia.wizardsherb;

import static com.peltatia.wizardsherb.TestBoot.dropped;
import static com.peltatia.wizardsherb.TestBoot.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peltatia.wizardsherb.item.WizardGandalfItem;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4081;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class HerbItemsTest {
    /**
     * Looked up by name from the item registry once per test instance.
     */
    private final class_1792 untrimmed = item("wizards_untrimmed_herbs");
    private final class_1792 herbs = item("wizards_herbs");
    private final class_1792 pipe = item("wizards_gandalf");

    private static class_1269 use(class_1937 world, class_1657 player) {
        // Uses whatever is in the main hand and unwraps the result with method_5467, so tests
        // compare plain results such as CONSUME.
        return player.method_6047().method_7909().method_7836(world, player, class_1268.MAIN_HAND).method_5467();
    }

    private static String lastMessage(class_1657 player) {
        // Returns the newest message; the list must not be empty, or get(-1) throws.
        return player.messages.get(player.messages.size() - 1).getString();
    }

    /** A player holding the pipe (slot 0), with herbs in slot 5 and a flint and steel in slot 6. */
    private class_1657 smoker(class_1937 world) {
        class_1657 player = TestBoot.player(world);
        player.method_31548().setStack(0, new class_1799(pipe));
        // Two herbs, so one is left after packing, as the packing test checks.
        player.method_31548().setStack(5, new class_1799(herbs, 2));
        player.method_31548().setStack(6, new class_1799(class_1802.field_8884));
        return player;
    }

    @Test
    void trimmingTurnsOneUntrimmedHerbIntoAHerbAndWearsTheShears() {
        class_3218 world = TestBoot.world();
        class_1657 player = TestBoot.player(world);
        // Slot 0 is the main hand here, as the count check on method_6047 below shows. The shears
        // sit in slot 12, away from the hand, so trimming must search the inventory.
        player.method_31548().setStack(0, new class_1799(untrimmed, 5));
        class_1799 shears = new class_1799(class_1802.field_8868);
        player.method_31548().setStack(12, shears);
        assertEquals(class_1269.CONSUME, use(world, player));
        // One trim: 5 becomes 4, the herb goes to slot 1 (the first empty slot), and the shears'
        // method_7919 goes from 0 to 1.
        assertEquals(4, player.method_6047().method_7947());
        assertTrue(player.method_31548().method_5438(1).method_31574(herbs));
        assertEquals(1, shears.method_7919());
    }

    @Test
    void trimmingRules() {
        class_3218 world = TestBoot.world();
        class_1657 player = TestBoot.player(world);
        // Full stacks in all 36 slots leave the herb no room. The shears go to slot 40, outside
        // that range, so the trimmed herb must be dropped into the world.
        for (int slot = 0; slot < 36; slot++) {
            player.method_31548().setStack(slot, new class_1799(untrimmed, 64));
        }
        player.method_31548().setStack(40, new class_1799(class_1802.field_8868));
        use(world, player);
        assertEquals(1, dropped(world, herbs));

        // With no shears the use answers field_5811, sends the message and keeps all five buds.
        class_1657 empty = TestBoot.player(world);
        empty.method_31548().setStack(0, new class_1799(untrimmed, 5));
        assertEquals(class_1269.field_5811, use(world, empty));
        assertEquals("You need shears to trim these buds.", lastMessage(empty));
        assertEquals(5, empty.method_6047().method_7947());
    }

    @Test
    void pipePacksLightsGivesEffectsAndBurnsOut() {
        class_3218 world = TestBoot.world();
        class_1657 player = smoker(world);
        class_1799 stack = player.method_6047();
        // Packing uses up one of the two herbs in slot 5.
        use(world, player);
        assertTrue(WizardGandalfItem.isPacked(stack));
        assertEquals(1, player.method_31548().method_5438(5).method_7947());
        // Lighting at time 1000 sets the point the later ticks measure from, and the lighter's
        // method_7919 becomes 1.
        world.setTime(1000);
        use(world, player);
        assertTrue(WizardGandalfItem.isLit(stack));
        assertEquals(1, player.method_31548().method_5438(6).method_7919());

        // 20 ticks after lighting, a selected tick in slot 0 must give five effects, each with 200
        // ticks left.
        world.setTime(1020);
        pipe.method_7888(stack, world, player, 0, true);
        class_1291 sense = class_7923.field_41174.method_10223(class_2960.method_60655("wizardsherb", "wizards_sense"));
        for (class_6880<class_1291> effect : java.util.List.of(class_1294.field_5898, class_1294.field_5907, class_1294.field_5910,
                class_1294.field_5924, class_7923.field_41174.method_47983(sense))) {
            assertEquals(200, player.method_6112(effect).method_5584());
        }
        // The mod's own effect must report category field_18271 and colour 0x7E3FF2.
        assertEquals(class_4081.field_18271, sense.getCategory());
        assertEquals(0x7E3FF2, sense.getColor());

        // By 600 ticks after lighting, a tick has burnt the pipe out: it is neither lit nor
        // packed, and its method_7919 is 1.
        world.setTime(1600);
        pipe.method_7888(stack, world, player, 0, true);
        assertFalse(WizardGandalfItem.isLit(stack) || WizardGandalfItem.isPacked(stack));
        assertEquals(1, stack.method_7919());
    }

    @Test
    void pipeRules() {
        class_638 client = new class_638(TestBoot.SERVER.getRegistryManager());
        class_1657 player = smoker(client);
        // Client world first, with slot 5 emptied: the use answers field_5811 and asks for herbs.
        player.method_31548().setStack(5, class_1799.field_8037);
        assertEquals(class_1269.field_5811, use(client, player));
        assertEquals("You need herbs to pack", lastMessage(player));
        // With herbs back and no lighter, the first use packs and the second asks for the lighter.
        player.method_31548().setStack(5, new class_1799(herbs));
        player.method_31548().setStack(6, class_1799.field_8037);
        use(client, player);
        use(client, player);
        assertEquals("You need a flint and steel", lastMessage(player));

        class_3218 world = TestBoot.world();
        player = smoker(world);
        class_1799 stack = player.method_6047();
        use(world, player);
        use(world, player);
        // The stack is lit in a server world but ticked at client times 0 to 7. Only two of these
        // eight ticks may emit field_11251.
        for (long time = 0; time < 8; time++) {
            client.setTime(time);
            pipe.method_7888(stack, client, player, 0, true);
        }
        assertEquals(2, client.particles.stream().filter(p -> p == class_2398.field_11251).count());
        // After method_5660(true), a use empties the pipe, and the wear from that smoke stays at
        // 1.
        player.method_5660(true);
        use(world, player);
        assertFalse(WizardGandalfItem.isLit(stack) || WizardGandalfItem.isPacked(stack));
        assertEquals(1, stack.method_7919());

        // method_7974(19) leaves method_7919 at 19, not 20, so it sets the value. At 19 a client
        // use fails with the dirty message and changes nothing.
        stack.method_7974(19);
        player.method_5660(false);
        assertEquals(class_1269.FAIL, use(client, player));
        assertEquals("Pipe is dirty. Clean it in water", lastMessage(player));
        assertEquals(19, stack.method_7919());
        // Water at (0, 65, 2), near the player standing at (0.5, 64, 0.5), lets the next server
        // use reset method_7919 to 0.
        world.method_8652(new class_2338(0, 65, 2), class_2246.field_10382.method_9564(), 3);
        use(world, player);
        assertEquals(0, stack.method_7919());
    }
}
