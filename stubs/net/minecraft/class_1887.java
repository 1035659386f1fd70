package net.minecraft;

/** Stand-in for Minecraft's Enchantment: a value of the enchantment registry. */
public class class_1887 {
}
