/*
 * Adds one placed feature, found by the key in WILD_HERB_CARPET_PLACED, to four biomes during
 * world generation. register has to run during mod initialization, before any world is generated,
 * and WizardsHerb.onInitialize calls it there.
 */
package com.peltatia.wizardsherb;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1972;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public final class ModWorldgen {
    /** Registry key for our placed feature */
    public static final class_5321<class_6796> WILD_HERB_CARPET_PLACED =
            class_5321.method_29179(class_7924.field_41245,
                    class_2960.method_60655(WizardsHerb.MOD_ID, "wild_herb_carpet"));

    /** Call once from your main initializer */
    public static void register() {
        WizardsHerb.LOGGER.info("[WizardsHerb] Adding wild herb patches to Plains biomes…");

        // Only the key is passed, naming wizardsherb:wild_herb_carpet in the placed feature
        // registry, so the feature itself is resolved from that registry when the biomes are
        // modified.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        class_1972.field_9451,
                        class_1972.field_9455,
                        class_1972.field_9475,
                        class_1972.field_42720
                ),
                class_2893.class_2895.field_13178,
                WILD_HERB_CARPET_PLACED
        );
    }
}
