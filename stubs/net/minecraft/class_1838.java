package net.minecraft;

/** Stand-in for Minecraft's ItemUsageContext; nothing here uses an item on a block. */
public class class_1838 {
}
