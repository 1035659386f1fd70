package net.minecraft;

/** Stand-in for Minecraft's BlockEntity; no block here has one. */
public class class_2586 {
}
