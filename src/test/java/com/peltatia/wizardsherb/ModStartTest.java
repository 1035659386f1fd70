/*
 * Checks what the mod's initializer leaves behind once TestBoot has booted: the registered blocks,
 * items and effect, the order of items in three creative groups as Launcher.ITEM_GROUPS recorded
 * them, and a loot-table check line in the captured boot log.
 */
package com.peltatia.wizardsherb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.peltatia.wizardsherb.TestBoot.item;

import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ModStartTest {
    @Test
    void bootRegistersTheModAndRunsTheLootTableCheck() {
        assertNotNull(TestBoot.SERVER);
        for (String block : List.of("wizards_herb_tall_crop", "wizards_herb_wild")) {
            assertNotNull(class_7923.field_41175.method_10223(class_2960.method_60655("wizardsherb", block)), block);
        }
        for (String name : List.of("wizards_herb_seeds", "wizards_herbs", "wizards_untrimmed_herbs", "wizards_hat", "wizards_gandalf", "wizards_staff")) {
            assertNotNull(item(name), name);
        }
        assertNotNull(class_7923.field_41174.method_10223(class_2960.method_60655("wizardsherb", "wizards_sense")));

        // List equality goes element by element, so seeds, untrimmed herbs and herbs must be added
        // in exactly this order.
        assertEquals(List.of(item("wizards_herb_seeds"), item("wizards_untrimmed_herbs"), item("wizards_herbs")),
                Launcher.ITEM_GROUPS.get(class_7706.field_40743));
        assertEquals(List.of(item("wizards_gandalf")), Launcher.ITEM_GROUPS.get(class_7706.field_41060));
        assertEquals(List.of(item("wizards_hat"), item("wizards_staff")), Launcher.ITEM_GROUPS.get(class_7706.field_40202));

        // The boot log must show false for the wild herb's loot table path; the whole log is the
        // failure message.
        assertTrue(TestBoot.LOG.contains("Loot table present? wizardsherb:loot_table/blocks/wizards_herb_wild.json -> false"), TestBoot.LOG);
    }
}
