/*
 * Draws the pipe item by picking one of the identifiers above from the display mode and the
 * stack's lit and packed state, resolving it to a baked model and rendering that model inside a
 * pushed matrix. A lit stack in GUI-like modes cycles through three frames driven by the client
 * world time. An identifier that resolves to nothing or to the missing model is printed to
 * standard output and drawn as the missing model.
 */
package com.peltatia.wizardsherb.render;

import com.peltatia.wizardsherb.item.WizardGandalfItem;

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
 * Custom renderer for the Wizard Gandalf pipe. Selects baked models defined
 * in assets/wizardsherb/models for GUI, in-hand, and all packed/lit states.
 */
@Environment(EnvType.CLIENT)
public class WizardGandalfRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {

    private static final class_2960 MODEL_INHAND_BASE = class_2960.method_60654("wizardsherb:item/pipe_inhand");          // raw
    private static final class_2960 MODEL_INHAND_PACKED = class_2960.method_60654("wizardsherb:item/pipe_inhandwbud");     // packed
    private static final class_2960 MODEL_INHAND_LIT = class_2960.method_60654("wizardsherb:item/pipe_inhandwbudlit");    // lit

    private static final class_2960 MODEL_GUI_BASE = class_2960.method_60654("wizardsherb:item/wizards_pipe_gui");       // raw gui
    private static final class_2960 MODEL_GUI_PACKED = class_2960.method_60654("wizardsherb:item/pipe_gui_packed");      // packed gui
    private static final class_2960 MODEL_GUI_LIT_0 = class_2960.method_60654("wizardsherb:item/pipe_gui_lit_0");
    private static final class_2960 MODEL_GUI_LIT_1 = class_2960.method_60654("wizardsherb:item/pipe_gui_lit_1");
    private static final class_2960 MODEL_GUI_LIT_2 = class_2960.method_60654("wizardsherb:item/pipe_gui_lit_2");

    @Override
    public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_310 mc = class_310.method_1551();
        class_918 itemRenderer = mc.method_1480();
        // These three modes use the GUI model set; every other mode uses chooseInhandModel.
        boolean guiLike = mode == class_811.field_4317 || mode == class_811.field_4318 || mode == class_811.field_4319;

        class_2960 toRender;
        if (guiLike) {
            toRender = chooseGuiModel(stack, mc);
        } else {
            toRender = chooseInhandModel(stack);
        }

        class_1087 baked = mc.method_1554().getModel(toRender);
        // Both a null result and the missing-model placeholder count as unresolved, so a wrong
        // path prints its identifier on every render call.
        if (baked == null || baked == mc.method_1554().method_4744()) {
            // Provide a diagnostic so devs can see mis-resolved paths.
            System.out.println("[WizardsHerb] Missing model: " + toRender);
            baked = mc.method_1554().method_4744();
        }

        matrices.method_22903();
        // Only field_4317 gets the shift and the 0.95 scale; the push and pop around this block
        // keep the transform from reaching later draws.
        if (mode == class_811.field_4317) {
            matrices.method_46416(0.4f, 0.5f, 0.0f);
            matrices.method_22905(0.95f, 0.95f, 0.95f);
        }
        itemRenderer.method_23179(stack, mode, false, matrices, vertexConsumers, light, overlay, baked);
        matrices.method_22909();
    }

    private static class_2960 chooseInhandModel(class_1799 stack) {
        // Lit is checked first, so a stack that is both lit and packed shows the lit model.
        if (WizardGandalfItem.isLit(stack)) return MODEL_INHAND_LIT;
        if (WizardGandalfItem.isPacked(stack)) return MODEL_INHAND_PACKED;
        return MODEL_INHAND_BASE;
    }

    private static class_2960 chooseGuiModel(class_1799 stack, class_310 mc) {
        if (WizardGandalfItem.isLit(stack)) {
            // Without a loaded client world the time is 0, which selects frame 0.
            long t = mc.field_1687 != null ? mc.field_1687.method_8510() : 0L;
            // Lit GUI frames advance every 4 ticks
            int frame = (int)((t / 4) % 3);
            // Example: world time 10 gives 10 / 4 = 2 and 2 % 3 = 2, so LIT_2; time 12 gives 3 % 3
            // = 0, back to LIT_0.
            return switch (frame) {
                case 0 -> MODEL_GUI_LIT_0;
                case 1 -> MODEL_GUI_LIT_1;
                default -> MODEL_GUI_LIT_2;
            };
        }
        if (WizardGandalfItem.isPacked(stack)) return MODEL_GUI_PACKED;
        return MODEL_GUI_BASE;
    }
}
