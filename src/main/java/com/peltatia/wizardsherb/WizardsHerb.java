/*
 * Common entrypoint that runs the mod's registration steps and adds a server-start check that logs
 * whether a loot table resource exists. MOD_ID is the namespace for the mod's identifiers, and
 * LOGGER is shared with the other classes.
 */
package com.peltatia.wizardsherb;

import com.peltatia.wizardsherb.block.ModBlocks;
import com.peltatia.wizardsherb.item.ModItems;
import com.peltatia.wizardsherb.status.ModStatusEffects;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WizardsHerb implements ModInitializer {
	public static final String MOD_ID = "wizardsherb";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);


	@Override
	public void onInitialize() {
		ModItems.registerModItems();
		// registerModBlocks only logs, but calling it initializes ModBlocks, so its static fields
		// register both blocks at this point.
		ModBlocks.registerModBlocks();

		ModWorldgen.register();

		ModStatusEffects.registerModStatusEffects();

		// Add debug logging to check if loot table exists
		ServerLifecycleEvents.SERVER_STARTING.register(server -> {
			var id = class_2960.method_60655(MOD_ID, "loot_table/blocks/wizards_herb_wild.json");
			// The listener only logs and changes nothing about loading; the lookup uses the full
			// path, including the .json suffix, in the server's resource manager.
			var rm = server.method_34864();
			var present = rm.method_14486(id).isPresent();
			LOGGER.info("[WizardsHerb] Loot table present? {} -> {}", id, present);
		});
	}
}
