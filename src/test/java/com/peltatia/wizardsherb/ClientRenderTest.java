/*
 * Checks the client side of the mod after the shared boot: the extra item models are baked without
 * warnings, the two herb blocks share one render layer, and the hat and pipe builtin renderers
 * pick their model by display mode and item state. Each render check goes through
 * BuiltinItemRendererRegistry and then reads the newest entry of the item renderer's draws list.
 * The hat check also takes a model out of the model manager for a moment and restores it, and the
 * pipe check swaps the client's world and restores it, because the client instance comes from
 * method_1551 and the boot in TestBoot runs once per JVM.
 */
package com.peltatia.wizardsherb;

import static com.peltatia.wizardsherb.TestBoot.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1087;
import net.minecraft.class_1092;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_638;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.junit.jupiter.api.Test;

class ClientRenderTest {
    /**
     * Model names under wizardsherb:item/ that must be baked; the renderer checks below expect the
     * builtin renderers to choose among these names.
     */
    private static final List<String> EXTRA_MODELS = List.of("pipe_inhand", "pipe_inhandwbud", "pipe_inhandwbudlit", "wizards_pipe_gui",
            "pipe_gui_lit_0", "pipe_gui_lit_1", "pipe_gui_lit_2", "pipe_gui_packed", "wizards_hat", "wizards_hat_gui", "wizards_hat_inhand");
    private final class_310 client;

    /**
     * Reading TestBoot.SERVER makes TestBoot's static boot run before method_1551 is asked for the
     * client.
     */
    ClientRenderTest() {
        assertNotNull(TestBoot.SERVER);
        client = class_310.method_1551();
    }

    /** Draws the stack with its builtin renderer and answers what the item renderer was given. */
    private class_918.Draw draw(class_1799 stack, class_811 mode) {
        // A null consumer source and zero light and overlay are enough here, because only the
        // recorded draw is inspected. The last element of draws belongs to this call only if
        // rendering appends at least one draw.
        BuiltinItemRendererRegistry.INSTANCE.get(stack.method_7909()).render(stack, mode, new class_4587(), null, 0, 0);
        List<class_918.Draw> draws = client.method_1480().draws;
        return draws.get(draws.size() - 1);
    }

    private String model(class_1799 stack, class_811 mode) {
        return draw(stack, mode).model().id().method_12832();
    }

    @Test
    void clientStartBakesTheExtraModelsAndRegistersRenderers() {
        // Compared with List.of() so that any warning fails the test and shows its text.
        assertEquals(List.of(), client.method_1554().warnings);
        for (String name : EXTRA_MODELS) {
            // Each name is looked up as wizardsherb:item/<name>, and the name is the failure
            // message.
            assertNotNull(client.method_1554().getModel(class_2960.method_60655("wizardsherb", "item/" + name)), name);
        }
        // Both herb blocks must map to the very instance method_23581 returns. assertSame also
        // fails when no layer was put, since the map then answers null.
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getBlockLayer(TestBoot.block("wizards_herb_tall_crop")));
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getBlockLayer(TestBoot.block("wizards_herb_wild")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void hatRenderers() throws ReflectiveOperationException {
        class_1799 hat = new class_1799(item("wizards_hat"));
        for (class_811 mode : class_811.values()) {
            // Three modes (field_4317, field_4318, field_4319) count as GUI-like and must give the
            // gui model; every other value of class_811 must give the in-hand model.
            boolean guiLike = mode == class_811.field_4317 || mode == class_811.field_4318 || mode == class_811.field_4319;
            assertEquals(guiLike ? "item/wizards_hat_gui" : "item/wizards_hat_inhand", model(hat, mode), mode.name());
        }
        // The GUI draw's matrix must have m30 of 0.5 and m00 of 0.9, each within 1e-6.
        var gui = draw(hat, class_811.field_4317).matrix();
        assertEquals(0.5f, gui.m30(), 1e-6);
        assertEquals(0.9f, gui.m00(), 1e-6);

        // Reaches the private models map by reflection and removes the hat's gui model, so the
        // renderer must then hand the draw the same model that method_4744 returns.
        Field field = class_1092.class.getDeclaredField("models");
        field.setAccessible(true);
        Map<class_2960, class_1087> models = (Map<class_2960, class_1087>) field.get(client.method_1554());
        class_2960 id = class_2960.method_60654("wizardsherb:item/wizards_hat_gui");
        class_1087 removed = models.remove(id);
        try {
            assertSame(client.method_1554().method_4744(), draw(hat, class_811.field_4317).model());
        } finally {
            // The model goes back even when the assertion fails, so later draws that read this map
            // still find it.
            models.put(id, removed);
        }

        class_1657 wearer = TestBoot.player(TestBoot.world());
        // The draw count before the armor calls shows how many draws each call adds.
        int before = client.method_1480().draws.size();
        // In the CHEST slot the hat renderer adds no draw. In field_6169 it adds one, read at
        // index before, which must use the in-hand model.
        ArmorRenderer.get(hat.method_7909()).render(new class_4587(), null, hat, wearer, class_1304.CHEST, 0, new class_572<>(new class_630()));
        assertEquals(before, client.method_1480().draws.size());
        ArmorRenderer.get(hat.method_7909()).render(new class_4587(), null, hat, wearer, class_1304.field_6169, 0, new class_572<>(new class_630()));
        assertEquals("item/wizards_hat_inhand", client.method_1480().draws.get(before).model().id().method_12832());
    }

    @Test
    void pipeRendererPicksModelByModeAndState() {
        class_3218 world = TestBoot.world();
        class_1657 player = TestBoot.player(world);
        class_1799 pipe = new class_1799(item("wizards_gandalf"));
        // Pipe in the main hand, herbs in slot 5 and the lighter item in slot 6, the same layout
        // as HerbItemsTest's smoker, so each use moves the pipe one state on.
        player.method_6122(class_1268.MAIN_HAND, pipe);
        player.method_31548().setStack(5, new class_1799(item("wizards_herbs")));
        player.method_31548().setStack(6, new class_1799(class_1802.field_8884));
        class_811 hand = class_811.FIRST_PERSON_RIGHT_HAND;
        assertEquals("item/pipe_inhand", model(pipe, hand));
        assertEquals("item/wizards_pipe_gui", model(pipe, class_811.field_4317));
        // The first use packs the pipe: in hand it shows the bud model, and in the GUI the packed
        // model.
        pipe.method_7909().method_7836(world, player, class_1268.MAIN_HAND);
        assertEquals("item/pipe_inhandwbud", model(pipe, hand));
        assertEquals("item/pipe_gui_packed", model(pipe, class_811.field_4317));
        // The second use lights it. Only the in-hand lit model is checked here, because the lit
        // GUI model depends on the client world's time, which is set below.
        pipe.method_7909().method_7836(world, player, class_1268.MAIN_HAND);
        assertEquals("item/pipe_inhandwbudlit", model(pipe, hand));

        // Keeps the client's own world so that the finally block can put it back after the fresh
        // worlds below.
        class_638 clientWorld = client.field_1687;
        try {
            // Each pass installs a fresh world with time 1, 5 or 9 (time + 1) and expects frame
            // time / 4, which gives pipe_gui_lit_0, then _1, then _2.
            for (int time : new int[] {0, 4, 8}) {
                client.field_1687 = new class_638(TestBoot.SERVER.getRegistryManager());
                client.field_1687.setTime(time + 1);
                assertEquals("item/pipe_gui_lit_" + time / 4, model(pipe, class_811.field_4317));
            }
            // With no client world the renderer must still answer, using frame 0 in field_4318,
            // one of the GUI-like modes.
            client.field_1687 = null;
            assertEquals("item/pipe_gui_lit_0", model(pipe, class_811.field_4318));
        } finally {
            client.field_1687 = clientWorld;
        }
    }
}
