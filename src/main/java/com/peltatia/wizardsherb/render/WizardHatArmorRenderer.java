package com.peltatia.wizardsherb.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.minecraft.class_1087;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_918;

/**
 * Renders the wizard's hat in HEAD armor slot.
 *
 * Approach:
 * - The hat item itself also has its own item model (wizards_hat_gui / in-hand).
 * - This ArmorRenderer draws the in-hand hat model (wizards_hat_inhand) on the head,
 *   mirroring vanilla helm behavior as closely as possible while reusing the item model.
 */
@Environment(EnvType.CLIENT)
public final class WizardHatArmorRenderer implements ArmorRenderer {
    /**
     * Same id as the hat item renderer's in-hand model, so the worn hat and the held hat share
     * geometry.
     */
    private static final class_2960 MODEL_INHAND = class_2960.method_60654("wizardsherb:item/wizards_hat_inhand");

    // We align to vanilla helm transforms:
    // - Scale ~1.5x
    // - Rotate 180 over X and 90 over Y
    // - Translate along Y
    // We can approximate by rendering at HEAD ModelPart with these transforms applied.
    @Override
    public void render(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, class_1309 entity, class_1304 slot, int light, class_572<class_1309> contextModel) {
        // Only the head slot draws. Other slots return with nothing rendered.
        if (slot != class_1304.field_6169) return;

        class_310 mc = class_310.method_1551();
        class_918 itemRenderer = mc.method_1480();

        class_1087 baked = mc.method_1554().getModel(MODEL_INHAND);
        // Unlike the item renderers there is no fallback here, so a missing model means no hat is
        // drawn.
        if (baked == null || baked == mc.method_1554().method_4744()) return;

        matrices.method_22903();

        // Attach to the head of the biped model
        var head = contextModel.field_3398;
        // The head part's transform comes first so the hat follows the head's pose. Every later
        // step works in head space.
        head.method_22703(matrices);

        // Lift the hat above the head
        matrices.method_46416(0.0F, -1.12F, 0.0F);

        // Match similar scale as item in-hand, but slightly larger for clarity
        matrices.method_22905(1.5F, 1.5F, 1.5F);

        // Orient the hat like a helmet
        matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0f));
        // Translate, scale and both rotations compose in this order. Reordering them moves or
        // turns the hat differently.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(90.0f));

        // The overlay is the fixed class_4608.field_21444 value, because this callback receives no
        // overlay parameter.
        itemRenderer.method_23179(stack, class_811.field_4315, false, matrices, vertexConsumers, light, class_4608.field_21444, baked);

        matrices.method_22909();
    }
}
