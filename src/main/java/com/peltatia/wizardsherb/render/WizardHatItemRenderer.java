/*
 * Draws the hat item with one of two baked models: the GUI model for the three GUI-like display
 * modes and the in-hand model for all others. When lookup fails it substitutes the missing model,
 * and only field_4317 gets an extra offset and scale, applied inside a push/pop pair.
 */
package com.peltatia.wizardsherb.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;

/**
 * Chooses which baked model to draw for the current transform mode.
 */
@Environment(EnvType.CLIENT)
public final class WizardHatItemRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {

    // Top-level item models
    private static final class_2960 MODEL_INHAND = class_2960.method_60654("wizardsherb:item/wizards_hat_inhand");
    private static final class_2960 MODEL_GUI = class_2960.method_60654("wizardsherb:item/wizards_hat_gui");

    
    @Override
    public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_310 mc = class_310.method_1551();
        class_918 itemRenderer = mc.method_1480();

        boolean guiLike = mode == class_811.field_4317
        || mode == class_811.field_4318
        || mode == class_811.field_4319;

        class_2960 id = guiLike ? MODEL_GUI : MODEL_INHAND;
        class_1087 baked = mc.method_1554().getModel(id);
        // Unlike the pipe renderer, an unresolved model is replaced with no log line.
        if (baked == null || baked == mc.method_1554().method_4744()) {
        baked = mc.method_1554().method_4744();
        }

        // Minor per-mode offsets so the GUI icon is centered nicely.
        matrices.method_22903();
        if (mode == class_811.field_4317) {
        // Shifts by 0.5 on X and Y and then scales to 0.9, compared with 0.4, 0.5 and 0.95 for the
        // pipe in the same mode.
        matrices.method_46416(0.5f, 0.5f, 0.0f);
        matrices.method_22905(0.9f, 0.9f, 0.9f);
        }

        // Render the chosen dynamic model immediately
        itemRenderer.method_23179(stack, mode, false, matrices, vertexConsumers, light, overlay, baked);

        matrices.method_22909();
    }
}
