/*
 * Registers as the data generator entrypoint; its method adds no providers, so a data generation
 * run gets no output from this class.
 */
package com.peltatia.wizardsherb;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class WizardsHerbDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}
}
