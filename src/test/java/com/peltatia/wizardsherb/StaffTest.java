/*
 * Tests the staff's held use. The user looks down at a block at (0, 63, 0) while the test calls
 * method_7852 once per tick with a falling count of ticks left, and beams hit living entities near
 * where the look meets the ground. Wear is read from method_7919 after an early release, after the
 * use runs out, and after direct hits, with and without the mod's effect.
 */
package com.peltatia.wizardsherb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StaffTest {
    private final class_1792 staff = TestBoot.item("wizards_staff");
    /**
     * JUnit builds a new StaffTest for each test method, so each test gets its own world, player
     * and stack.
     */
    private final class_3218 world = TestBoot.world();
    private final class_1657 player = TestBoot.player(world);
    private final class_1799 stack = new class_1799(staff);

    private class_1309 living(double x, double z) {
        class_1309 entity = new class_1309(world);
        // Entities stand at y 64, on top of the ground block.
        entity.method_5808(x, 64, z, 0, 0);
        world.spawnEntity(entity);
        return entity;
    }

    /** Looking straight down at the ground, the user starts using the staff and holds it for the given ticks; returns the time left. */
    private int hold(int ticks) {
        world.method_8652(new class_2338(0, 63, 0), class_2246.field_10219.method_9564(), 3);
        world.spawnEntity(player);
        player.method_5808(0.5, 64, 0.5, 0, 90);
        player.method_6122(class_1268.MAIN_HAND, stack);
        staff.method_7836(world, player, class_1268.MAIN_HAND);
        // The ticks left are passed and then decremented on each call. hold(10) returns 50, so the
        // use starts with 60 left.
        int left = player.method_6014();
        for (int used = 0; used < ticks; used++) {
            staff.method_7852(world, player, stack, left--);
        }
        return left;
    }

    private void giveWizardsSense() {
        var sense = class_7923.field_41174.method_10223(class_2960.method_60655("wizardsherb", "wizards_sense"));
        // Gives the user the mod's own effect for 200 ticks.
        player.method_6092(new class_1293(class_7923.field_41174.method_47983(sense), 200, 0, false, true, true));
    }

    @Test
    void heldStaffChargesThenFiresBeamsAndWearsOnRelease() {
        // The beam meets the ground at about (0.15, 64, 0.5), beside the user.
        class_1309 nearest = living(0.15, 1.5);
        class_1309 other = living(1.5, 0.5);
        class_1309 outside = living(0.15, 2.3);
        // After ten held ticks nothing has been hit. The eleventh call kills only nearest, 1.0
        // from the ground point; other (about 1.35 away), outside (about 1.8 away) and the user
        // keep 20.
        int left = hold(10);
        assertEquals(50, left);
        assertEquals(20, nearest.method_6032());
        staff.method_7852(world, player, stack, left--);
        assertEquals(0, nearest.method_6032());
        assertEquals(20, other.method_6032());
        assertEquals(20, outside.method_6032());
        assertEquals(20, player.method_6032());
        // 26 calls in all give six field_43154 sounds, so beams keep firing while use is held.
        for (int used = 11; used < 26; used++) {
            staff.method_7852(world, player, stack, left--);
        }
        assertEquals(6, world.sounds.stream().filter(s -> s == class_3417.field_43154).count());
        // The release brings method_7919 to 6, the same number as the sounds.
        staff.method_7840(stack, world, player, left);
        assertEquals(6, stack.method_7919());
    }

    @Test
    void useThatRunsOutWearsForEachBeam() {
        // Holding all 60 ticks leaves 0; method_7861 then sets method_7919 to 17.
        assertEquals(0, hold(60));
        staff.method_7861(stack, world, player);
        assertEquals(17, stack.method_7919());
    }

    @Test
    void wearRules() {
        // A release after ten ticks, before any beam, adds no wear; with the effect, a release at
        // 30 left adds none either.
        staff.method_7840(stack, world, player, hold(10));
        assertEquals(0, stack.method_7919());
        giveWizardsSense();
        staff.method_7840(stack, world, player, 30);
        assertEquals(0, stack.method_7919());

        class_1309 target = living(0.5, 1.5);
        // The user, who has the effect, hits the target down to 8 health with no wear.
        staff.method_7873(stack, target, player);
        assertEquals(8, target.method_6032());
        assertEquals(0, stack.method_7919());
        class_1657 plain = TestBoot.player(world);
        plain.method_6122(class_1268.MAIN_HAND, stack);
        // The same stack in the hand of a player without the effect wears by 1 on a hit.
        staff.method_7873(stack, target, plain);
        assertEquals(1, stack.method_7919());
    }
}
