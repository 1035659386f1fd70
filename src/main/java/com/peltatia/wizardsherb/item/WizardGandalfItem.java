/*
 * Implements a smokable pipe whose state lives in a custom-data compound on the stack: Packed, Lit
 * and the world tick at which it was lit. Right-clicks move it through a fixed cycle: pack one
 * herb from the inventory, light it with a flint and steel, and optionally tap it out while
 * sneaking. While it is lit, the inventory tick burns it out after 30 seconds on the server and
 * applies five effects once per second to a holding player. On the client the same tick spawns
 * smoke. Durability serves as a dirt counter: each tap-out or burn-out adds one point, a dirty
 * pipe can only be cleaned while aiming at water, and cleaning resets the damage to zero.
 */
package com.peltatia.wizardsherb.item;

import com.peltatia.wizardsherb.status.ModStatusEffects;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3965;
import net.minecraft.class_5546;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class WizardGandalfItem extends class_1792 {
    /**
     * Read when this class first initialises, which happens during ModItems' own field setup, so
     * WIZARDS_HERBS must already be assigned there.
     */
    private static final class_1792 BUDS_ITEM = ModItems.WIZARDS_HERBS;

    /**
     * At 20 ticks per second, this gives 600 ticks from lighting to burn-out.
     */
    private static final int LIT_DURATION_TICKS = 20 * 30; // 30 sec of smoke
    /**
     * Compared against absolute world time, so smoke appears on ticks divisible by 4 rather than
     * every fourth tick since lighting.
     */
    private static final int SMOKE_EVERY_TICKS = 4;
    /**
     * Also checked against absolute world time, so the first effect can come up to 19 ticks after
     * lighting, and about 30 applications fit into one burn.
     */
    private static final int EFFECT_EVERY_TICKS = 20; // apply effects to the player every second

    /**
     * Names the sub-compound inside the stack's custom data that holds the three keys below.
     */
    private static final String TAG_ROOT = "wizardsherb_pipe";
    private static final String KEY_PACKED = "Packed";
    private static final String KEY_LIT = "Lit";
    private static final String KEY_LIT_SINCE = "LitSince";

    /**
     * Forces a stack size of one, because every flag is stored per stack and stacked pipes would
     * share a single state.
     */
    public WizardGandalfItem(class_1792.class_1793 settings) {
        super(settings.method_7889(1));
    }

    // -------------------------
    // NBT helpers
    // -------------------------

    private static class_2487 getRoot(class_1799 stack) {
        // Falls back to a new empty compound when the stack has no custom data. Changes only reach
        // the stack through setRoot.
        class_9279 comp = stack.method_57824(class_9334.field_49628);
        return comp != null ? comp.method_57461() : new class_2487();
    }

    private static void setRoot(class_1799 stack, class_2487 root) {
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(root));
    }

    private static class_2487 getTag(class_1799 stack) {
        class_2487 root = getRoot(stack);
        // A missing key reads as an empty compound. It is stored back at once, so even plain reads
        // such as isLit give a fresh pipe its sub-compound.
        class_2487 tag = root.method_10562(TAG_ROOT);
        if (!root.method_10545(TAG_ROOT)) {
            root.method_10566(TAG_ROOT, tag);
            setRoot(stack, root);
        }
        return tag;
    }

    /**
     * Read-modify-write helper: the mutator changes the sub-compound, which is put back into the
     * root, and the whole root is stored as the stack's custom data again. Each setter is
     * therefore a full rewrite of the component.
     */
    private static void edit(class_1799 stack, Consumer<class_2487> mutator) {
        class_2487 root = getRoot(stack);
        class_2487 tag = root.method_10562(TAG_ROOT);
        mutator.accept(tag);
        root.method_10566(TAG_ROOT, tag);
        setRoot(stack, root);
    }

    /**
     * A missing key reads as false, so a new pipe is neither packed nor lit.
     */
    public static boolean isPacked(class_1799 stack) {
        return getTag(stack).method_10577(KEY_PACKED);
    }

    public static boolean isLit(class_1799 stack) {
        return getTag(stack).method_10577(KEY_LIT);
    }

    /**
     * Reads 0 when the key is missing.
     */
    private static long getLitSince(class_1799 stack) {
        return getTag(stack).method_10537(KEY_LIT_SINCE);
    }

    private static void setPacked(class_1799 stack, boolean packed) {
        edit(stack, tag -> tag.method_10556(KEY_PACKED, packed));
    }

    private static void setLit(class_1799 stack, boolean lit) {
        edit(stack, tag -> tag.method_10556(KEY_LIT, lit));
    }

    private static void setLitSince(class_1799 stack, long worldTime) {
        edit(stack, tag -> tag.method_10544(KEY_LIT_SINCE, worldTime));
    }

    /**
     * Uses damage as dirt. With max 20, damage 18 is clean and damage 19 is dirty, since 19 >= 20
     * - 1. Stacks that are not damageable, or have no positive max, are never dirty.
     */
    private boolean isDirty(class_1799 stack) {
        if (!stack.method_7963()) return false;

        int max = stack.method_7936();
        if (max <= 0) return false;

        return stack.method_7919() >= (max - 1);
    }

    /**
     * Runs on both client and server, because method_7836 calls it on each side. The flags and
     * damage change on both copies, while the action-bar message is sent only from the client.
     */
    private void cleanPipe(class_1937 world, class_1657 user, class_1799 stack) {
        // Reset durability so it can be reused
        stack.method_7974(0);

        // Make sure it is not lit / packed
        setLit(stack, false);
        setPacked(stack, false);

        // Sound feedback
        world.method_43128(
                null,
                user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14810,
                class_3419.field_15248,
                0.9f,
                1.1f
        );

        if (world.field_9236) {
            user.method_7353(class_2561.method_43470("Pipe is clean"), true);
        }
    }

    /**
     * Repeats the ray cast from method_7836 with the same 5-block reach, fluids included, and the
     * same three water tests. On the cleaning path it confirms that the targeted block passes
     * those tests.
     */
    private boolean isTouchingWater(class_1937 world, class_1657 user) {
        var hit = user.method_5745(5.0D, 0.0F, true);
        if (hit.method_17783() != class_239.class_240.field_1332) return false;

        var blockHit = (class_3965) hit;
        var pos = blockHit.method_17777();
        var state = world.method_8320(pos);

        return state.method_26204() == class_2246.field_10382
                || state.method_26227().method_15767(class_3486.field_15517)
                || state.method_26204() instanceof class_5546;
    }

    // -------------------------
    // Interaction
    // -------------------------

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Both sides run this handler. Tap-out wear and flint-and-steel wear are applied only on
        // the server, and action-bar hints are sent only from the client; every other change runs
        // on both sides.
        class_1799 stack = user.method_5998(hand);

        // Only allow pipe usage when NOT pointing at anything.
        // Exception: if dirty, allow using it to clean while pointing at water.
        // Exception: sneaking can always open/use the pipe.
        var hit = user.method_5745(5.0D, 0.0F, true);
        // Any hit other than a miss counts, whether block or entity. Without the exceptions below,
        // a normal click therefore works only while aiming at nothing within 5 blocks.
        boolean lookingAtSomething = hit.method_17783() != class_239.class_240.field_1333;

        boolean lookingAtWater = false;
        if (hit.method_17783() == class_239.class_240.field_1332) {
            var blockHit = (class_3965) hit;
            var pos = blockHit.method_17777();
            var state = world.method_8320(pos);
            lookingAtWater = state.method_26204() == class_2246.field_10382
                    || state.method_26227().method_15767(class_3486.field_15517)
                    || state.method_26204() instanceof class_5546;
        }

        // Sneaking lifts the aiming restriction entirely; a dirty pipe aimed at water is the only
        // other case let through.
        boolean pipeActionAllowed = user.method_5715() || (isDirty(stack) && lookingAtWater);
        if (!pipeActionAllowed && lookingAtSomething) {
            return class_1271.method_22430(stack);
        }

        // If dirty, ONLY allow cleaning. If not touching water, explain and do nothing.
        if (isDirty(stack)) {
            if (lookingAtWater && isTouchingWater(world, user)) {
                cleanPipe(world, user, stack);
                return class_1271.method_22427(stack);
            }

            if (world.field_9236) {
                user.method_7353(
                        class_2561.method_43470("Pipe is dirty. Clean it in water"),
                        true
                );
            }

            // Still "consume" the click a bit so it doesn't try other stuff
            return class_1271.method_22431(stack);
        }

        // Tap out
        if (user.method_5715() && isLit(stack)) {
            setLit(stack, false);
            setPacked(stack, false);

            if (!world.field_9236) {
                int max = stack.method_7936();
                int dmg = stack.method_7919();
                // With max 20 and damage 18 this sets 19, making the pipe dirty; at damage 19
                // nothing changes.
                if (max > 0 && dmg < (max - 1)) stack.method_7974(dmg + 1);
            }


            world.method_43128(
                    null,
                    user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_26955,
                    class_3419.field_15248,
                    0.7f,
                    1.3f
            );

            if (world.field_9236) {
                user.method_7353(class_2561.method_43470("Tapped out"), true);
            }

            return class_1271.method_22427(stack);
        }

        if (!isPacked(stack)) {
            // Takes one herb from the first inventory slot that holds them. The call is not
            // limited to the server, so both sides shrink their own copy.
            if (consumeFromInventory(user, BUDS_ITEM)) {
                setPacked(stack, true);

                world.method_43128(
                        null,
                        user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_29543,
                        class_3419.field_15248,
                        0.7f,
                        1.1f
                );

                return class_1271.method_22427(stack);
            } else {
                if (world.field_9236) {
                    user.method_7353(class_2561.method_43470("You need herbs to pack"), true);
                }
                return class_1271.method_22430(stack);
            }
        }

        if (!isLit(stack)) {
            // Only the presence of a flint and steel is checked here. Wearing it down happens on
            // the server alone, while the lit flag and start time are set on both sides.
            if (hasInInventory(user, class_1802.field_8884)) {
                if (!world.field_9236) {
                    damageOneFlintAndSteel(user);
                }

                setLit(stack, true);
                // Stores the world's total time, which the inventory tick subtracts from the
                // current time to decide burn-out.
                setLitSince(stack, world.method_8510());

                world.method_43128(
                        null,
                        user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_15145,
                        class_3419.field_15248,
                        0.8f,
                        1.0f
                );

                return class_1271.method_22427(stack);
            } else {
                if (world.field_9236) {
                    user.method_7353(class_2561.method_43470("You need a flint and steel"), true);
                }
                return class_1271.method_22430(stack);
            }
        }

        // Already lit
        return class_1271.method_22430(stack);
    }

    // -------------------------
    // Burn-out when lit
    // -------------------------

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity,
                              int slot, boolean selected) {

        // If it became dirty while burning, extinguish immediately and stop effects
        if (isDirty(stack)) {
            // Runs every tick on both sides while the stack sits in an inventory. A dirty pipe is
            // forced unlit first, which stops effects and smoke without touching the packed flag.
            setLit(stack, false);
            return;
        }

        if (!isLit(stack)) return;

        long since = getLitSince(stack);
        long now = world.method_8510();
        // Example: lit at tick 1000 with now at 1600 gives an elapsed time of 600, which reaches
        // LIT_DURATION_TICKS and burns the pipe out. A negative stored time is clamped to 0.
        long elapsed = now - Math.max(0L, since);

        // Burn out (server-authoritative)
        if (!world.field_9236) {
            if (elapsed >= LIT_DURATION_TICKS) {
                setLit(stack, false);
                setPacked(stack, false);

                // Burn-out wear is only added when the holder is a living entity, and it uses the
                // same cap as tapping out.
                if (entity instanceof class_1309) {
                    int max = stack.method_7936();
                    int dmg = stack.method_7919();
                    if (max > 0 && dmg < (max - 1)) stack.method_7974(dmg + 1);
                }


                world.method_43128(
                        null,
                        entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        class_3417.field_26955,
                        class_3419.field_15248,
                        0.6f,
                        1.5f
                );
            } else {
                // Server: apply effects every second while lit (only if player)
                if (entity instanceof class_1657 player) {
                    // Each effect lasts 200 ticks and is renewed every 20, so the effects stay
                    // topped up while the pipe is lit and fade about 10 seconds after burn-out.
                    if (world.method_8510() % EFFECT_EVERY_TICKS == 0) {
                        applyPipeEffects(player);
                    }
                }
            }
            // The server returns here, so everything below runs only on the client.
            return;
        }

        // Client particles (no ash): if held by the user and lit
        if (entity instanceof class_1657 player) {
            // selected covers the main-hand slot; the extra check catches a matching stack in the
            // off hand.
            boolean inEitherHand = selected || isHeldInEitherHand(player, stack);

            if (inEitherHand && world.method_8510() % SMOKE_EVERY_TICKS == 0) {
                // Determine if this stack is in off-hand
                boolean leftHandedNow = class_1799.method_7973(player.method_6079(), stack)
                        && !class_1799.method_7973(player.method_6047(), stack);

                // leftHandedNow is true only when the off hand matches and the main hand does not.
                // Stacks are compared by content, so identical pipes in both hands are treated as
                // main-hand.
                spawnPipeSmoke(world, player, leftHandedNow);
            }
        }
    }

    /**
     * Applies five effects, each at amplifier 0 for 200 ticks, not ambient, with particles and an
     * icon shown. Each effect is looked up as an entry of the effect registry, including the mod's
     * WIZARDS_SENSE.
     */
    private void applyPipeEffects(class_1657 player) {
        // 10s
        int duration = 10 * 20;

        var absorption = class_7923.field_41174.method_47983(class_1294.field_5898.comp_349());
        var resistance = class_7923.field_41174.method_47983(class_1294.field_5907.comp_349());
        var strength = class_7923.field_41174.method_47983(class_1294.field_5910.comp_349());
        var regeneration = class_7923.field_41174.method_47983(class_1294.field_5924.comp_349());
        var wizardsSense = class_7923.field_41174.method_47983(ModStatusEffects.WIZARDS_SENSE);

        player.method_6092(new class_1293(absorption, duration, 0, false, true, true));
        player.method_6092(new class_1293(resistance, duration, 0, false, true, true));
        player.method_6092(new class_1293(strength, duration, 0, false, true, true));
        player.method_6092(new class_1293(regeneration, duration, 0, false, true, true));
        player.method_6092(new class_1293(wizardsSense, duration, 0, false, true, true));
    }

    /**
     * Compares by content rather than identity, so an equal pipe in either hand counts.
     */
    private static boolean isHeldInEitherHand(class_1657 player, class_1799 stack) {
        return class_1799.method_7973(player.method_6047(), stack) || class_1799.method_7973(player.method_6079(), stack);
    }

    // -------------------------
    // Inventory helpers
    // -------------------------

    private static boolean hasInInventory(class_1657 player, class_1792 item) {
        // Scans every inventory slot in index order and stops at the first non-empty stack of the
        // item.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 s = player.method_31548().method_5438(i);
            if (!s.method_7960() && s.method_31574(item)) return true;
        }
        return false;
    }

    /**
     * Only the first matching stack is shrunk, and only by one. A false result means no slot held
     * the item and nothing changed.
     */
    private static boolean consumeFromInventory(class_1657 player, class_1792 item) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 s = player.method_31548().method_5438(i);
            if (!s.method_7960() && s.method_31574(item)) {
                s.method_7934(1);
                return true;
            }
        }
        return false;
    }

    /**
     * Wears the first flint and steel found by one point. When its damage already sits at max
     * minus one, one item is removed instead. Example with max 64: damage 62 becomes 63, and the
     * next call consumes the item. A non-damageable match is left alone but still ends the search.
     */
    private static void damageOneFlintAndSteel(class_1657 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 s = player.method_31548().method_5438(i);
            if (!s.method_7960() && s.method_31574(class_1802.field_8884)) {
                if (s.method_7963()) {
                    int max = s.method_7936();
                    int dmg = s.method_7919();
                    if (max > 0 && dmg < (max - 1)) s.method_7974(dmg + 1);
                    else s.method_7934(1);
                }
                return;
            }
        }
    }

    // -------------------------
    // Client smoke: STRAIGHT UP + hand side + view angle
    // -------------------------

    @Environment(EnvType.CLIENT)
    private static boolean isThirdPerson() {
        // True whenever the client camera perspective is anything other than first person; false
        // if no client instance exists.
        class_310 mc = class_310.method_1551();
        return mc != null && !mc.field_1690.method_31044().method_31034();
    }

    /**
     * Client-only helper that places one smoke particle per call near the eyes, pushed forward
     * along the look direction.
     */
    @Environment(EnvType.CLIENT)
    private static void spawnPipeSmoke(class_1937 world, class_1657 player, boolean leftHand) {
        boolean thirdPerson = isThirdPerson();

        class_243 look = player.method_5828(1.0F);

        float yawRad = (float) Math.toRadians(player.method_36454());

        // A horizontal unit vector at right angles to the facing yaw; for yaw 0 it is (1, 0, 0).
        class_243 right = new class_243(-Math.sin(yawRad - (Math.PI / 2.0)), 0, Math.cos(yawRad - (Math.PI / 2.0)));
        class_243 up = new class_243(0, 1, 0);

        // Slightly higher in third person
        double forward = 0.8D;
        double side = leftHand ? -0.02D : 0.02D;
        double upOffset = thirdPerson ? -0.19D : -0.22D;

        // Offsets are measured from the eye position
        class_243 basePos = new class_243(player.method_23317(), player.method_23320(), player.method_23321());
        // Example: when looking level, the particle sits 0.8 blocks ahead of the eyes and 0.02
        // blocks to the side. It is 0.22 blocks lower in first person, or 0.19 in third.
        class_243 pos = basePos
                .method_1019(look.method_1021(forward))
                .method_1019(right.method_1021(side))
                .method_1019(up.method_1021(upOffset));

        // straightUpMotion + tiny jitter
        double straightUpMotion = 0.01 + world.field_9229.method_43058() * 0.01;

        // Vertical speed is 0.01 plus up to another 0.01 from the world random, with no horizontal
        // motion, so the smoke drifts straight up.
        world.method_8406(
                class_2398.field_11251,
                pos.field_1352, pos.field_1351, pos.field_1350,
                0.0, straightUpMotion, 0.0
        );
    }
}
