/*
 * Client entrypoint that prepares rendering for the mod's items and blocks. It asks the model
 * loader for extra pipe and hat models by id, and attaches builtin renderers to the hat and
 * WIZARD_GANDALF items and an armor renderer to the worn hat. It also sets the render layer for
 * both herb blocks. Reading ModItems and ModBlocks fields here initializes those classes if the
 * common entrypoint has not already done so.
 */
package com.peltatia.wizardsherb;

import com.peltatia.wizardsherb.block.ModBlocks;
import com.peltatia.wizardsherb.item.ModItems;
import com.peltatia.wizardsherb.render.WizardGandalfRenderer;
import com.peltatia.wizardsherb.render.WizardHatArmorRenderer;
import com.peltatia.wizardsherb.render.WizardHatItemRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

public class WizardsHerbClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Models listed through addModels are loaded and baked even when no block state or item
		// model refers to them; these ids cover the held pipe variants and the GUI frames.
		ModelLoadingPlugin.register(ctx -> {
			ctx.addModels(
					// your handheld pipe models
					class_2960.method_60655(WizardsHerb.MOD_ID, "item/pipe_inhand"),
					class_2960.method_60655(WizardsHerb.MOD_ID, "item/pipe_inhandwbud"),
					class_2960.method_60655(WizardsHerb.MOD_ID, "item/pipe_inhandwbudlit"),

					// GUI frames
					class_2960.method_60655(WizardsHerb.MOD_ID, "item/wizards_pipe_gui"),
					class_2960.method_60655(WizardsHerb.MOD_ID, "item/pipe_gui_lit_0"),
					class_2960.method_60655(WizardsHerb.MOD_ID, "item/pipe_gui_lit_1"),
					class_2960.method_60655(WizardsHerb.MOD_ID, "item/pipe_gui_lit_2"),
					class_2960.method_60655(WizardsHerb.MOD_ID, "item/pipe_gui_packed")
			);
		});
		// method_60654 parses a single namespace:path string, so these ids land in the same
		// wizardsherb namespace as the ones built from MOD_ID above.
		ModelLoadingPlugin.register(ctx -> {
			ctx.addModels(
					// Baseline: your exact model id (with "item/")
					class_2960.method_60654("wizardsherb:item/wizards_hat"),

					// GUI (optional but helpful for consistency)
					class_2960.method_60654("wizardsherb:item/wizards_hat_gui"),

					class_2960.method_60654("wizardsherb:item/wizards_hat_inhand"))
					;
		});

		// Hat item renderer
		BuiltinItemRendererRegistry.INSTANCE.register(
				ModItems.WIZARD_HAT,
				new WizardHatItemRenderer());

		// Renderer for the hat when worn
		ArmorRenderer.register(new WizardHatArmorRenderer(), ModItems.WIZARD_HAT);

		// Both herb blocks go on the layer from class_1921.method_23581 instead of the default
		// solid layer, which changes how the transparent pixels in their textures are drawn.
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.WIZARDS_HERB_TALL_CROP, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.WIZARDS_HERB_WILD,      class_1921.method_23581());

		// WIZARD_GANDALF gets its own builtin renderer, registered separately from the hat's.
		BuiltinItemRendererRegistry.INSTANCE.register(
			ModItems.WIZARD_GANDALF,
			new WizardGandalfRenderer()
		);
	}
}
