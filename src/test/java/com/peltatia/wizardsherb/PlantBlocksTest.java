/*
 * Tests the two herb plant blocks in fresh server worlds: where each may stand, how the crop grows
 * under random ticks, what a player's break drops with and without enchanted tools, and how the
 * two-block wild herb fills and clears its upper half. Drops are counted as item entities lying in
 * the world, so each break gets its own world. Random drop counts are checked against ranges over
 * 60 seeded runs rather than against exact values.
 */
package com.peltatia.wizardsherb;

import static com.peltatia.wizardsherb.TestBoot.block;
import static com.peltatia.wizardsherb.TestBoot.dropped;
import static com.peltatia.wizardsherb.TestBoot.enchanted;
import static com.peltatia.wizardsherb.TestBoot.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Function;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_265;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class PlantBlocksTest {
    /**
     * The soil goes at FLOOR and the plant at POS, the position method_10084 gives from FLOOR.
     */
    private static final class_2338 FLOOR = new class_2338(0, 63, 0);
    private static final class_2338 POS = FLOOR.method_10084();

    private final class_2302 crop = (class_2302) block("wizards_herb_tall_crop");
    private final class_2248 wild = block("wizards_herb_wild");

    /** The game's order for a player breaking a block: onBreak, removal, afterBreak with the tool. */
    private static void playerBreaks(class_3218 world, class_2338 pos, class_1799 tool) {
        class_1657 player = TestBoot.player(world);
        player.method_6122(class_1268.MAIN_HAND, tool);
        class_2680 state = world.method_8320(pos);
        class_2680 broken = state.method_26204().method_9576(world, pos, state, player);
        // The removal passes false and so drops nothing; the items come only from method_9556's
        // roll, which gets the state that method_9576 returned.
        world.method_8651(pos, false, player);
        state.method_26204().method_9556(world, player, pos, broken, null, tool);
    }

    /** Breaks a fresh block many times and checks each drop count of seeds and herbs lies in its range; returns the largest herb count. */
    private int breakRepeatedly(class_2680 state, Function<class_3218, class_1799> tool,
            int seedsMin, int seedsMax, int herbsMin, int herbsMax) {
        int mostHerbs = 0;
        // Seeds 0 to 59 make the rolls repeatable but varied, and a fresh world per run means
        // dropped() counts this break alone.
        for (int run = 0; run < 60; run++) {
            class_3218 world = TestBoot.world();
            world.field_9229.setSeed(run);
            // The floor is field_10362, which the crop test shows the crop can stand on.
            world.method_8652(FLOOR, class_2246.field_10362.method_9564(), 3);
            world.method_8652(POS, state, 3);
            playerBreaks(world, POS, tool.apply(world));
            int seeds = dropped(world, item("wizards_herb_seeds"));
            int herbs = dropped(world, item("wizards_untrimmed_herbs"));
            assertTrue(seeds >= seedsMin && seeds <= seedsMax, "seeds " + seeds);
            assertTrue(herbs >= herbsMin && herbs <= herbsMax, "herbs " + herbs);
            mostHerbs = Math.max(mostHerbs, herbs);
        }
        return mostHerbs;
    }

    /** The plant can stand on the floor block and not on the other, in a world where the floor is set. */
    private static class_3218 assertStandsOnlyOn(class_2248 plant, class_2248 floor, class_2248 other) {
        class_3218 world = TestBoot.world();
        // The wrong floor goes first; the returned world keeps the right floor for the caller.
        world.method_8652(FLOOR, other.method_9564(), 3);
        assertFalse(plant.method_9564().method_26184(world, POS));
        world.method_8652(FLOOR, floor.method_9564(), 3);
        assertTrue(plant.method_9564().method_26184(world, POS));
        return world;
    }

    /** Plants the crop and plays 200 random ticks; returns its age. */
    private int grow(class_3218 world) {
        world.method_8652(POS, crop.method_9564(), 3);
        // Each tick reads the current state, so growth made by one tick carries into the next.
        for (int tick = 0; tick < 200; tick++) {
            crop.method_9514(world.method_8320(POS), world, POS, world.field_9229);
        }
        return crop.method_9829(world.method_8320(POS));
    }

    @Test
    void herbCropStandsOnFarmlandGrowsAndDrops() {
        assertSame(crop, ((class_1747) item("wizards_herb_seeds")).method_7711());
        // On the right floor the crop reaches age 3 within 200 ticks.
        assertEquals(3, grow(assertStandsOnlyOn(crop, class_2246.field_10362, class_2246.field_10219)));
        // A player's break drops afterBreak's roll alone.
        breakRepeatedly(crop.method_9828(3), w -> new class_1799(class_1802.AIR), 1, 2, 1, 2);
    }

    @Test
    void herbCropRules() {
        class_3218 world = TestBoot.world();
        // With base light 8 and no floor set, the crop stays at age 0 after 200 ticks.
        world.setBaseLightLevel(8);
        assertEquals(0, grow(world));

        // field_9099 at level 1 doubles the plain ranges: seeds and herbs are both 2 to 4 instead
        // of 1 to 2.
        breakRepeatedly(crop.method_9828(3), w -> enchanted(w, new class_1799(class_1802.AIR), class_1893.field_9099, 1), 2, 4, 2, 4);
        // field_9130 at level 3 keeps seeds at 1 to 2 but lets herbs reach 5, and at least one of
        // the 60 runs must go above 3.
        assertTrue(breakRepeatedly(crop.method_9828(3), w -> enchanted(w, new class_1799(class_1802.AIR), class_1893.field_9130, 3), 1, 2, 1, 5) > 3);
        // An age-2 crop drops exactly one seed and no herbs.
        breakRepeatedly(crop.method_9828(2), w -> new class_1799(class_1802.AIR), 1, 1, 0, 0);
    }

    @Test
    void wildHerbStandsOnGrassFillsItsTopAndDrops() {
        class_3218 world = assertStandsOnlyOn(wild, class_2246.field_10219, class_2246.field_10362);
        // Placing the lower half must also set a wild block above with method_11654(field_12533)
        // equal to field_12609, and that state must be able to stand there.
        world.method_8652(POS, wild.method_9564(), 3);
        class_2680 top = world.method_8320(POS.method_10084());
        assertTrue(top.method_27852(wild));
        assertEquals(class_2756.field_12609, top.method_11654(class_2741.field_12533));
        assertTrue(top.method_26184(world, POS.method_10084()));
        // method_9530 must give a shape inset by 2/16 on the x and z sides, from 0.125 to 0.875,
        // at full height from 0 to 1.
        assertEquals(new class_265(2 / 16.0, 0, 2 / 16.0, 14 / 16.0, 1, 14 / 16.0), wild.method_9530(top, world, POS, null));

        // Breaking the lower half clears both halves and drops 1 to 2 seeds and 2 to 5 untrimmed
        // herbs.
        playerBreaks(world, POS, new class_1799(class_1802.AIR));
        assertTrue(world.method_22347(POS) && world.method_22347(POS.method_10084()));
        int seeds = dropped(world, item("wizards_herb_seeds"));
        int herbs = dropped(world, item("wizards_untrimmed_herbs"));
        assertTrue(seeds >= 1 && seeds <= 2 && herbs >= 2 && herbs <= 5, seeds + " seeds, " + herbs + " herbs");
    }

    @Test
    void wildHerbBreakRules() {
        class_3218 world = TestBoot.world();
        world.method_8652(POS, wild.method_9564(), 3);
        // Breaking the upper half also clears both halves, but leaves no entity at all.
        playerBreaks(world, POS.method_10084(), new class_1799(class_1802.AIR));
        assertTrue(world.method_22347(POS) && world.method_22347(POS.method_10084()));
        assertTrue(world.getEntities().isEmpty());

        world.method_8652(POS, wild.method_9564(), 3);
        // With field_9099 the lower half drops itself: one item, and no other entity.
        playerBreaks(world, POS, enchanted(world, new class_1799(class_1802.AIR), class_1893.field_9099, 1));
        assertEquals(1, dropped(world, item("wizards_herb_wild")));
        assertEquals(1, world.getEntities().size());

        int mostSeeds = 0;
        // With field_9130 at level 3, seeds may reach 5 and herbs 8. Some run must give more than
        // 2 seeds, the plain maximum.
        for (int run = 0; run < 60; run++) {
            class_3218 fortune = TestBoot.world();
            fortune.field_9229.setSeed(run);
            fortune.method_8652(POS, wild.method_9564(), 3);
            playerBreaks(fortune, POS, enchanted(fortune, new class_1799(class_1802.AIR), class_1893.field_9130, 3));
            int seeds = dropped(fortune, item("wizards_herb_seeds"));
            int herbs = dropped(fortune, item("wizards_untrimmed_herbs"));
            assertTrue(seeds >= 1 && seeds <= 5 && herbs >= 2 && herbs <= 8, seeds + " seeds, " + herbs + " herbs");
            mostSeeds = Math.max(mostSeeds, seeds);
        }
        assertTrue(mostSeeds > 2, "Fortune adds seeds");
    }
}
