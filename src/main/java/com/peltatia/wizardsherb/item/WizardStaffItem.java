/*
 * Implements a charge-then-beam staff. Each use tick turns the remaining-tick count into ticks
 * used and spends the first ten on client particles and a server sound. After that, every third
 * tick it raycasts from a computed staff-tip point, draws particles along the ray and heavily
 * damages the nearest living entity near where the ray stops. Durability is settled in one lump
 * from the ticks used when use ends, melee hits cost one point each, and the WIZARDS_SENSE status
 * effect waives both charges.
 */
package com.peltatia.wizardsherb.item;

import com.peltatia.wizardsherb.status.ModStatusEffects;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Held-use staff: the first CHARGE_TICKS ticks only charge, then a beam fires every BEAM_INTERVAL
 * ticks while use lasts, and durability is charged on release or when the use time runs out.
 */
public class WizardStaffItem extends class_1829 {
    private static final int MAX_USE_TIME = 60;
    private static final int CHARGE_TICKS = 10;
    private static final int BEAM_INTERVAL = 3;

    private static final double BEAM_RANGE = 80.0;
    private static final float BEAM_DAMAGE = 100.0F;
    private static final int DURABILITY_LOSS_PER_BEAM = 1;

    public WizardStaffItem(class_1792.class_1793 settings) {
        // Sets a durability of 150 on the settings before passing them up, so the staff has 150
        // points to spend on beams and hits.
        super(class_1834.field_22033, settings.method_7895(150));
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8951;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Starting use in this hand is what makes the per-tick and release methods below run; the
        // returned result holds the stack taken from that hand.
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    public int getMaxUseTime(class_1799 stack) {
        return MAX_USE_TIME;
    }

    /**
     * Reports the same 60-tick limit as getMaxUseTime, so the remaining-tick values passed to the
     * tick and release methods count down from the number those methods subtract from.
     */
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return getMaxUseTime(stack);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) return;

        // Turns the countdown into elapsed ticks: with a maximum of 60, a remaining count of 47
        // means 13 ticks used.
        int usedTicks = getMaxUseTime(stack) - remainingUseTicks;

        // Charging animation for first CHARGE_TICKS ticks
        if (usedTicks < CHARGE_TICKS) {
            // field_9236 is true on the client, so charge particles appear only there, while the
            // sound below is started only on the server side.
            if (world.field_9236) {
                class_243 tip = getStaffTipPos(player, stack);
                spawnChargeParticles(world, tip);
            }
            // Within the ten charge ticks only used tick 8 passes this check, so the charge sound
            // plays once per use.
            if (!world.field_9236 && usedTicks > 0 && (usedTicks % 8 == 0)) {
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15119, class_3419.field_15248, 0.2f, 1.6f);
            }
            return;
        }

        // Start of beam (first beam) after charge
        if (usedTicks == CHARGE_TICKS) {
            // Plays once, on the tick that ends charging; there is no side check here, so both
            // sides run it.
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14891, class_3419.field_15248, 0.7f, 0.9f);
        }

        // Beams fall on used ticks 10, 13, 16 and so on; every other tick returns before any beam
        // or particles.
        if ((usedTicks - CHARGE_TICKS) % BEAM_INTERVAL != 0) return;

        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            fireBeam(serverWorld, player, stack);
        }

        if (world.field_9236) {
            class_243 tip = getStaffTipPos(player, stack);
            spawnChargeParticles(world, tip);
        }
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (world.field_9236) return;
        if (!(user instanceof class_1657 player)) return;

        int max = getMaxUseTime(stack);
        int usedTicks = max - remainingUseTicks;

        // A release at or before tick 10 costs nothing, matching the charge phase that fires no
        // beam.
        if (usedTicks <= CHARGE_TICKS) {
            return; // never fired
        }

        int activeTicks = usedTicks - CHARGE_TICKS;
        // One beam per started interval, the first at tick 10. Worked example: a release at used
        // tick 25 gives 15 active ticks and 5 durability points.
        int beamsFired = (activeTicks + BEAM_INTERVAL - 1) / BEAM_INTERVAL;
        if (beamsFired <= 0) return;

        int totalDamage = beamsFired * DURABILITY_LOSS_PER_BEAM;
        class_6880<class_1291> wizEntry =
            class_7923.field_41174.method_47983(ModStatusEffects.WIZARDS_SENSE);
        if (player.method_6059(wizEntry)) return; // no durability loss

        // Durability is charged to the main-hand slot when the main-hand stack equals this one,
        // otherwise to the off-hand slot.
        boolean inMainHand = class_1799.method_7973(player.method_6047(), stack);
        class_1304 slot = inMainHand ? class_1304.field_6173 : class_1304.field_6171;
        stack.method_7970(totalDamage, player, slot);
    }

    /** When the full use time runs out, the staff wears as on a release at that point. */
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Passing 0 remaining ticks counts all 60 as used: 50 active ticks give (50 + 2) / 3 = 17
        // durability points.
        method_7840(stack, world, user, 0);
        return stack;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_1937 world = attacker.method_37908();
        // Deals 12 damage of its own before the superclass hit handling runs; this happens on both
        // sides, while durability is taken only on the server.
        target.method_5643(world.method_48963().method_48831(), 12.0f);
        if (!world.field_9236 && attacker instanceof class_1657 player) {
            damageStaffOnce(stack, player);
        }
        return super.method_7873(stack, target, attacker);
    }

    private void fireBeam(class_3218 world, class_1657 player, class_1799 stack) {
        class_243 start = getStaffTipPos(player, stack);
        // The normalized look vector scaled by 80 gives the far end of the ray, measured from the
        // staff tip rather than the eye.
        class_243 look = player.method_5828(1.0f).method_1029();
        class_243 end = start.method_1019(look.method_1021(BEAM_RANGE));

        // The beam stops at the first block; only entities near that point take damage.
        class_239 hit = world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player));
        class_243 hitPos = hit.method_17784();
        spawnBeamParticles(world, start, hitPos);

        // Damage goes to at most one entity, the alive living one closest to hitPos.
        class_1309 target = findHitEntity(world, player, start, hitPos);

        if (target != null) {
            target.method_5643(world.method_48963().method_48831(), BEAM_DAMAGE);
            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_14905, class_3419.field_15248, 1.0f, 1.4f);
        }

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_43154, class_3419.field_15248, 0.7f, 1.3f);
    }

    private class_243 getStaffTipPos(class_1657 player, class_1799 stack) {
        // Determine if this is the offhand staff
        boolean inMainHand = class_1799.method_7973(player.method_6047(), stack);
        boolean inOffHand = class_1799.method_7973(player.method_6079(), stack);
        // When both hands hold an equal stack, the right-hand offsets are kept.
        boolean leftHand = inOffHand && !inMainHand; // prefer right if both (weird case)

        class_243 eye = player.method_5836(1.0f);
        class_243 forward = player.method_5828(1.0f).method_1029();
        float yawRad = (float) Math.toRadians(player.method_36454());
        // Side vector from yaw alone: at yaw 0, yawRad - PI/2 is -PI/2, giving (1, 0, 0), and
        // pitch never tilts it.
        class_243 right = new class_243(-Math.sin(yawRad - Math.PI / 2), 0, Math.cos(yawRad - Math.PI / 2)).method_1029();
        class_243 up = new class_243(0, 1, 0);

        // Base offsets (right hand)
        double forwardDist = 0.6D;
        double sideDist = -0.35D;  // slightly right
        double downDist = -0.20D;

        // Mirror for left hand
        if (leftHand) {
            sideDist = -sideDist;
        }

        // Tip = eye + 0.6 along the look vector + sideDist along the side vector + 0.2 straight
        // up, since downDist is negated.
        return eye.method_1019(forward.method_1021(forwardDist))
            .method_1019(right.method_1021(sideDist))
            .method_1019(up.method_1021(-downDist));
    }

    private void spawnChargeParticles(class_1937 world, class_243 tip) {
        for (int i = 0; i < 3; i++) {
            // Each offset is uniform in -0.1 to 0.1, and the second particle uses half the offset,
            // so it sits closer to the tip.
            double ox = (world.field_9229.method_43058() - 0.5) * 0.2;
            double oy = (world.field_9229.method_43058() - 0.5) * 0.2;
            double oz = (world.field_9229.method_43058() - 0.5) * 0.2;
            world.method_8406(class_2398.field_11215, tip.field_1352 + ox, tip.field_1351 + oy, tip.field_1350 + oz, 0, 0.01, 0);
            world.method_8406(class_2398.field_29644, tip.field_1352 + ox * 0.5, tip.field_1351 + oy * 0.5, tip.field_1350 + oz * 0.5, 0, 0.02, 0);
        }
    }

    private void spawnBeamParticles(class_3218 world, class_243 start, class_243 end) {
        int steps = 24;
        class_243 diff = end.method_1020(start);
        class_243 step = diff.method_1021(1.0D / steps);
        // The inclusive bound draws 25 points covering both ends; a 48-block beam spaces them 2
        // blocks apart.
        for (int i = 0; i <= steps; i++) {
            class_243 pos = start.method_1019(step.method_1021(i));
            world.method_14199(class_2398.field_38002, pos.field_1352, pos.field_1351, pos.field_1350, 2, 0.01, 0.01, 0.01, 0.0);
            world.method_14199(class_2398.field_29644, pos.field_1352, pos.field_1351, pos.field_1350, 1, 0.02, 0.02, 0.02, 0.0);
            world.method_14199(class_2398.field_11207, pos.field_1352, pos.field_1351, pos.field_1350, 1, 0.01, 0.01, 0.01, 0.0);
        }
    }

    private class_1309 findHitEntity(class_3218 world, class_1657 shooter, class_243 start, class_243 end) {
        double r = 1.5;
        // A 3-block cube centred on the beam's end point; entities outside it are never
        // considered, however close they are to the ray.
        class_238 box = new class_238(end.field_1352 - r, end.field_1351 - r, end.field_1350 - r, end.field_1352 + r, end.field_1351 + r, end.field_1350 + r);
        class_1309 best = null;
        double bestDistSq = Double.MAX_VALUE;
        // The shooter is passed as the excluded entity, so the player is not chosen even when
        // standing inside the box.
        for (class_1297 e : world.method_8335(shooter, box)) {
            if (e instanceof class_1309 living && e.method_5805()) {
                // Squared distance to the end point; the smallest wins, and null is returned when
                // no alive living entity is in the box.
                double d = living.method_5707(end);
                if (d < bestDistSq) {
                    bestDistSq = d;
                    best = living;
                }
            }
        }
        return best;
    }

    private void damageStaffOnce(class_1799 stack, class_1657 holder) {
        class_6880<class_1291> wizEntry =
            class_7923.field_41174.method_47983(ModStatusEffects.WIZARDS_SENSE);
        // Same WIZARDS_SENSE waiver and slot choice as the release path, but a single point per
        // call.
        if (holder.method_6059(wizEntry)) return; // no durability loss
        boolean inMain = class_1799.method_7973(holder.method_6047(), stack);
        class_1304 slot = inMain ? class_1304.field_6173 : class_1304.field_6171;
        stack.method_7970(DURABILITY_LOSS_PER_BEAM, holder, slot);
    }
}
