package com.peltatia.wizardsherb.block;

import com.mojang.serialization.MapCodec;
import com.peltatia.wizardsherb.item.ModItems;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

/**
 * 2-block tall wild herb, grows on Grass.
 * Bottom half is the breakable root; top half mirrors its state.
 */
public class WizardsHerbWildPlantBlock extends class_2320 {

    /**
     * Builds the block from settings alone, through the one-argument constructor.
     */
    public static final MapCodec<WizardsHerbWildPlantBlock> CODEC = method_54094(WizardsHerbWildPlantBlock::new);

    // We'll use the same HALF property as vanilla tall plants
    public static final class_2754<class_2756> HALF = class_2741.field_12533;

    /**
     * The default state is the lower half, so a state placed without HALF acts as the root.
     */
    public WizardsHerbWildPlantBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state is the lower half
        this.method_9590(this.field_10647.method_11664().method_11657(HALF, class_2756.field_12607));
    }

    @Override
    public MapCodec<? extends class_2320> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HALF);
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Only field_10219 counts as a valid floor. It is the same block whose settings ModBlocks
        // copies.
        return floor.method_27852(class_2246.field_10219);
    }

    /** When placed by the feature or a player, update the upper half. */
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        // Only the lower half spawns a top, so a placed upper half never stacks another block
        // above itself.
        if (!world.field_9236 && state.method_11654(HALF) == class_2756.field_12607) {
            class_2338 upper = pos.method_10084();
            // If the space above is occupied, the plant stays one block tall. Flag 2 updates
            // clients without notifying neighbors.
            if (world.method_22347(upper)) {
                world.method_8652(upper, state.method_11657(HALF, class_2756.field_12609), 2);
            }
        }
    }

    /** When the lower half is added, fill in the upper half if that spot is empty. */
    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        super.method_9615(state, world, pos, oldState, notify);
        // Same fill as method_9567. Because of the emptiness check, running both paths sets the
        // top only once.
        if (!world.field_9236 && state.method_11654(HALF) == class_2756.field_12607) {
            class_2338 upper = pos.method_10084();
            if (world.method_8320(upper).method_26215()) {
                world.method_8652(upper, state.method_11657(HALF, class_2756.field_12609), 2);
            }
        }
    }

    /** Breaking either half removes both; herb loot is rolled when the lower half is broken. */
    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        class_2756 half = state.method_11654(HALF);
        // The partner is one block above the lower half, or one block below the upper half.
        class_2338 otherPos = (half == class_2756.field_12607) ? pos.method_10084() : pos.method_10074();
        class_2680 other = world.method_8320(otherPos);
        // Only removes a partner that is this block with the opposite HALF, so an unrelated
        // neighbor is left alone.
        if (other.method_27852(this) && other.method_11654(HALF) != half) {
            // remove other half without drops
            world.method_8651(otherPos, false, player);
        }

        // Loot is rolled only when the lower half is broken, and never in creative mode. Breaking
        // the top removes the bottom without drops, so that break yields nothing here.
        if (!world.field_9236 && half == class_2756.field_12607 && !player.method_7337()) {
            // Roll loot server-side
            class_2378<class_1887> registry = world.method_30349().method_30530(class_7924.field_41265);
            class_6880.class_6883<class_1887> silkTouchEntry = registry.method_40264(class_1893.field_9099).orElseThrow();
            // Only the main-hand item is checked.
            int silk = class_1890.method_8225(silkTouchEntry, player.method_6047());
            // Silk Touch drops the block item alone, with no seeds or herbs.
            if (silk > 0) {
                // drop the block itself
                method_9577(world, pos, new class_1799(this.method_8389()));
            } else {
                int level = 0;

                Optional<class_6880.class_6883<class_1887>> fortuneEntryOpt =
                        registry.method_40264(class_1893.field_9130);

                // If Fortune is missing from the registry, level stays 0. The Silk Touch lookup
                // above throws instead.
                if (fortuneEntryOpt.isPresent()) {
                    level = class_1890.method_8225(fortuneEntryOpt.get(), player.method_6047());
                }

                int baseSeeds = 1;
                int seedRoll = baseSeeds + world.field_9229.method_43048(2); // 1..2

                int bonusSeeds = level > 0 ? world.field_9229.method_43048(level + 1) : 0;
                int totalSeeds = seedRoll + bonusSeeds;

                // Drop seeds separately
                method_9577(world, pos, new class_1799(ModItems.WIZARDS_HERB_SEEDS, totalSeeds));

                int baseBuds  = 2;
                // nextInt(4) gives 0 to 3, so herbs range from 2 to 5. Fortune level L adds 0 to L
                // more, e.g. 2 to 8 at level 3.
                int budRoll   = baseBuds + world.field_9229.method_43048(4); // 2..5
                if (level > 0) {
                    budRoll += world.field_9229.method_43048(level + 1);
                }

                // Drop untrimmed herbs separately
                method_9577(world, pos, new class_1799(ModItems.WIZARDS_UNTRIMMED_HERBS, budRoll));
            }

        }

        // super handles the rest of the break using the original state.
        return super.method_9576(world, pos, state, player);
    }

    /** Column outline inset by 2 pixels on each side, one block tall. */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {

        // Outline uses 1/16 units: 2 to 14 on x and z, full height. Each half shows its own
        // one-block box.
        return class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 16.0, 14.0);
    }
}
