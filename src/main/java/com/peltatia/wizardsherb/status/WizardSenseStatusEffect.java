/*
 * Defines a stateless effect type, passing only fixed constants to its superclass.
 */
package com.peltatia.wizardsherb.status;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class WizardSenseStatusEffect extends class_1291 {

    public WizardSenseStatusEffect() {
        super(class_4081.field_18271, 0x7E3FF2);
    }
}
