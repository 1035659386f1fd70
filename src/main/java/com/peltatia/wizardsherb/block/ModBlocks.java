/*
 * Creates and registers the mod's two herb blocks as static fields, so registration happens when
 * the class is first initialized. registerModBlocks exists to trigger that initialization from the
 * mod initializer, and its body only logs.
 */
package com.peltatia.wizardsherb.block;

import com.peltatia.wizardsherb.WizardsHerb;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    /**
     * The crop's settings start from empty settings, while the wild plant below copies the
     * settings of class_2246.field_10219 and then overrides parts of them.
     */
    public static final class_2248 WIZARDS_HERB_TALL_CROP = register(
            "wizards_herb_tall_crop",
            new WizardsHerbTallCropBlock(class_4970.class_2251.method_9637()
                    .method_9634()
                    .method_9640()
                    .method_9618()
                    .method_9626(class_2498.field_17580))
    );

    public static final class_2248 WIZARDS_HERB_WILD = register(
            "wizards_herb_wild",
            new WizardsHerbWildPlantBlock(class_4970.class_2251.method_9630(class_2246.field_10219)
                    .method_9634()
                    .method_22488()
                    .method_9618()
                    .method_9640()
                    .method_9626(class_2498.field_11535)
                    .method_42327())
    );

    /**
     * Registers the block in class_7923.field_41175 under wizardsherb:name and returns that same
     * instance, so each field holds exactly the registered block.
     */
    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(WizardsHerb.MOD_ID, name), block);
    }

    public static void registerModBlocks() {
        WizardsHerb.LOGGER.info("Registering Mod Blocks for " + WizardsHerb.MOD_ID);
    }
}
