package net.minecraft;

/** Stand-in for Minecraft's AliasedBlockItem: places a block without being that block's item. */
public class class_1798 extends class_1747 {
    public class_1798(class_2248 block, class_1793 settings) {
        super(block, settings);
    }
}
