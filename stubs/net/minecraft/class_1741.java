package net.minecraft;

/** Stand-in for Minecraft's ArmorMaterial. */
public class class_1741 {
}
