/*
 * Checks that the server applied the mod's biome feature additions: each of four biomes has
 * exactly one placed feature at step field_13178, the wild herb carpet that contains the wild herb
 * block, and DESERT has none there.
 */
package com.peltatia.wizardsherb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1972;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_6796;

import org.junit.jupiter.api.Test;

class WorldgenTest {
    @Test
    void fourBiomesCarryTheWildHerbPatches() {
        var step = class_2893.class_2895.field_13178;
        for (var biome : List.of(class_1972.field_9451, class_1972.field_9455, class_1972.field_9475, class_1972.field_42720)) {
            List<class_6796> features = TestBoot.SERVER.getPlacedFeatures(biome, step);
            // Exactly one feature is allowed, so a duplicate addition would also fail; the biome
            // key is the failure message.
            assertEquals(1, features.size(), biome.toString());
            assertEquals(class_2960.method_60655("wizardsherb", "wild_herb_carpet"), features.get(0).id());
            assertTrue(features.get(0).blocks().contains(TestBoot.block("wizards_herb_wild")));
        }
        assertTrue(TestBoot.SERVER.getPlacedFeatures(class_1972.DESERT, step).isEmpty());
    }
}
