/*
 * Creates and registers each of the mod's items under the mod's own namespace, then adds some of
 * them to creative inventory tabs. The static fields register themselves while the class
 * initialises, so registration happens on the first access to ModItems, such as a call to
 * registerModItems. registerModItems itself only logs and attaches the tab listeners.
 */
package com.peltatia.wizardsherb.item;

import com.peltatia.wizardsherb.WizardsHerb;
import com.peltatia.wizardsherb.block.ModBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {

    /**
     * The seeds are built around ModBlocks.WIZARDS_HERB_TALL_CROP, which is read while this class
     * initialises.
     */
    public static final class_1792 WIZARDS_HERB_SEEDS = register(
            "wizards_herb_seeds",
            new class_1798(ModBlocks.WIZARDS_HERB_TALL_CROP, new class_1792.class_1793())
    );

    public static final class_1792 WIZARDS_HERB_WILD = register(
            "wizards_herb_wild",
            new class_1747(ModBlocks.WIZARDS_HERB_WILD, new class_1792.class_1793())
    );

    /**
     * Must stay declared before WIZARD_GANDALF: WizardGandalfItem copies this field into a static
     * constant when it is first constructed, so moving it below would leave that constant null.
     */
    public static final class_1792 WIZARDS_HERBS = register(
            "wizards_herbs",
            new class_1792(new class_1792.class_1793())
    );

    public static final class_1792 WIZARDS_UNTRIMMED_HERBS = register(
            "wizards_untrimmed_herbs",
            new UntrimmedHerbsItem(new class_1792.class_1793())
    );

    /**
     * These settings give 150 durability and a stack size of one.
     */
    public static final class_1792 WIZARD_HAT = register("wizards_hat", new class_1738(
            class_1740.field_21977, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(150).method_7889(1)
    ));

    /**
     * The 20 durability points act as the pipe's wear counter; the pipe counts as dirty once its
     * damage reaches max minus one, here 19.
     */
    public static final class_1792 WIZARD_GANDALF = register(
            "wizards_gandalf",
            new WizardGandalfItem(new class_1792.class_1793().method_7895(20).method_7889(1))
    );

    public static final class_1792 WIZARD_STAFF = register(
            "wizards_staff",
            new WizardStaffItem(new class_1792.class_1793())
    );

    /**
     * Registers the item under the id modid:name and returns that same item, so each field holds
     * the registered instance.
     */
    private static class_1792 register(String name, class_1792 item){
        return class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655(WizardsHerb.MOD_ID, name),
                item
        );
    }

    public static void registerModItems(){
        WizardsHerb.LOGGER.info("Registering Mod Items for {}", WizardsHerb.MOD_ID);

        // Each listener appends entries to one existing tab whenever that tab's contents are
        // built.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
            entries.method_45421(WIZARDS_HERB_SEEDS);
            entries.method_45421(WIZARDS_UNTRIMMED_HERBS);
            entries.method_45421(WIZARDS_HERBS);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(WIZARD_GANDALF);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(WIZARD_HAT);
            entries.method_45421(WIZARD_STAFF);
        });
    }
}
