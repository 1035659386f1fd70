/*
 * Builds one WizardSenseStatusEffect and registers it as wizards_sense in the mod's namespace
 * during static initialization.
 */
package com.peltatia.wizardsherb.status;

import com.peltatia.wizardsherb.WizardsHerb;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModStatusEffects {

    public static final class_1291 WIZARDS_SENSE = class_2378.method_10230(
            class_7923.field_41174,
            class_2960.method_60655(WizardsHerb.MOD_ID, "wizards_sense"),
            new WizardSenseStatusEffect()
    );

    /**
     * Only logs; calling it loads the class, which runs the registration above.
     */
    public static void registerModStatusEffects() {
        WizardsHerb.LOGGER.info("Registering status effects for {}", WizardsHerb.MOD_ID);
    }
}
