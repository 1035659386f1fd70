/*
 * A farmland crop with ages 0 through 3, whose drops depend on maturity and on Silk Touch and
 * Fortune on the breaking tool. The random tick override grows it only in enough light and on a
 * 20% roll. Breaking goes through method_9556, which suppresses the base drops and rolls its own.
 * method_9565 adds separate maturity-based drops and then delegates.
 */
package com.peltatia.wizardsherb.block;

import com.peltatia.wizardsherb.item.ModItems;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class WizardsHerbTallCropBlock extends class_2302 {

    public WizardsHerbTallCropBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public int method_9827() {
        // Ages run from 0 to 3, and age 3 counts as mature in every drop check below.
        return 3;
    }

    @Override
    public class_1935 method_9832() {
        return ModItems.WIZARDS_HERB_SEEDS;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Replaces the base growth logic: the light level at the position, read with a darkness
        // offset of 0, must be at least 9.
        if (world.method_22335(pos, 0) >= 9) {
            int age = method_9829(state);
            if (age < method_9827()) {
                // Each qualifying tick advances one age with a 20% chance, so reaching age 3 from
                // age 0 takes three successes, about 15 qualifying ticks on average.
                if (random.method_43057() < 0.2F) {
                    // Flag 3 both notifies neighbours and sends the change to clients.
                    world.method_8652(pos, method_9828(age + 1), 3);
                }
            }
        }
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Only class_2246.field_10362 counts as valid ground for this crop.
        return floor.method_27852(class_2246.field_10362);
    }

    @Override
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool) {
        // super gets air, so it drops nothing and the drops below are the only ones.
        super.method_9556(world, player, pos, class_2246.field_10124.method_9564(), blockEntity, tool);

        // Drops are spawned only on the server; on the client the method returns after the base
        // call.
        if (world.field_9236) return;

        int age = method_9829(state);
        boolean mature = age >= method_9827();

        // Get enchantment levels
        class_2378<class_1887> enchantmentRegistry = world.method_30349().method_30530(class_7924.field_41265);
        // orElseThrow throws if the enchantment registry has no entry for either key, which would
        // abort the rest of the break handling.
        int silkTouchLevel = class_1890.method_8225(enchantmentRegistry.method_40264(class_1893.field_9099).orElseThrow(), tool);
        int fortuneLevel = class_1890.method_8225(enchantmentRegistry.method_40264(class_1893.field_9130).orElseThrow(), tool);

        // Silk Touch takes priority: on that path the Fortune level is read but never used.
        if (mature) {
            if (silkTouchLevel > 0) {
                // With Silk Touch: Drop 2-4 seeds and 2-4 untrimmed herbs
                int seedDrop = 2 + world.field_9229.method_43048(3); // 2-4 seeds
                // method_43048(3) gives 0 to 2, so herbs get the same 2 to 4 range as seeds,
                // rolled independently.
                int budDrop = 2 + world.field_9229.method_43048(3);

                // Drop seeds separately
                class_2248.method_9577(world, pos, new class_1799(ModItems.WIZARDS_HERB_SEEDS, seedDrop));

                // Drop untrimmed herbs separately
                class_2248.method_9577(world, pos, new class_1799(ModItems.WIZARDS_UNTRIMMED_HERBS, budDrop));
            } else {
                // Without Silk Touch: Drop 1-2 seeds and 1-2 untrimmed herbs, fortune adds extra herbs
                int seedDrop = 1 + world.field_9229.method_43048(2); // 1-2 seeds
                int budDrop = 1 + world.field_9229.method_43048(2);
                // Fortune adds 0 up to its level in herbs: at level 3, method_43048(4) gives 0 to
                // 3, so herbs total 1 to 5.
                int extraBuds = fortuneLevel > 0 ? world.field_9229.method_43048(fortuneLevel + 1) : 0;

                // Drop seeds separately
                class_2248.method_9577(world, pos, new class_1799(ModItems.WIZARDS_HERB_SEEDS, seedDrop));

                // Drop untrimmed herbs separately
                class_2248.method_9577(world, pos, new class_1799(ModItems.WIZARDS_UNTRIMMED_HERBS, budDrop + extraBuds));
            }
        } else {
            // Block wasn't mature - just drop 1 seed
            class_2248.method_9577(world, pos, new class_1799(ModItems.WIZARDS_HERB_SEEDS));
        }
    }

    @Override
    public void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
        // Maturity is judged as in method_9556, but this path reads no enchantments, so the counts
        // are always 1 to 2 each.
        int age = method_9829(state);
        boolean mature = age >= method_9827();

        // Always drop seeds
        if (mature) {
            // Mature block - random drops for seeds and buds
            int seedDrop = 1 + world.field_9229.method_43048(2); // 1-2 seeds
            int budDrop = 1 + world.field_9229.method_43048(2);

            // Drop seeds separately
            class_2248.method_9577(world, pos, new class_1799(ModItems.WIZARDS_HERB_SEEDS, seedDrop));

            // Drop untrimmed herbs separately
            class_2248.method_9577(world, pos, new class_1799(ModItems.WIZARDS_UNTRIMMED_HERBS, budDrop));
        } else {
            // Growing block - just drop seeds
            class_2248.method_9577(world, pos, new class_1799(ModItems.WIZARDS_HERB_SEEDS));
        }
        // The base call runs after the custom drops, so anything it adds comes on top of them.
        super.method_9565(state, world, pos, tool, dropExperience);
    }
}
