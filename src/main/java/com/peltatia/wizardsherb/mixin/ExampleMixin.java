/*
 * Injects an empty handler at the head of MinecraftServer.method_3735, so the mixin adds no
 * behaviour; code placed in init would run before that method's own body.
 */
package com.peltatia.wizardsherb.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
	@Inject(at = @At("HEAD"), method = "method_3735()V")
	private void init(CallbackInfo info) {
		// This code is injected into the start of MinecraftServer.method_3735()V
	}
}
