package net.minecraft;

import com.google.gson.JsonObject;

/** Stand-in for Minecraft's BakedModel: the model file it was baked from. */
public record class_1087(class_2960 id, JsonObject json) {
}
