/*
 * Declares a behaviour-free effect type built from a fixed category constant and the colour value
 * 0xAA55FF.
 */
package com.peltatia.wizardsherb.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class WizardSenseStatusEffect extends class_1291 {
    public WizardSenseStatusEffect() {
        super(class_4081.field_18271, 0xAA55FF);
    }
}
