package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's BlockItem: the item that places a block. */
public class class_1747 extends class_1792 {
    /** The block item registered for each block: what the block's asItem answers. */
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();

    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2248 method_7711() {
        return block;
    }
}
