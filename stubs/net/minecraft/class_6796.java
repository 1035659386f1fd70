package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's PlacedFeature: its id, the configured feature it places and the blocks that one names. */
public record class_6796(class_2960 id, class_2960 configuredFeature, List<class_2248> blocks) {
}
