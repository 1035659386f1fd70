package com.mojang.serialization;

import java.util.function.Function;

/**
 * Stand-in for DataFixerUpper's MapCodec. A block's codec here only keeps how the block is built
 * from its settings; nothing is serialized by the stand-ins.
 */
public class MapCodec<A> {
    private final Function<?, ? extends A> factory;

    public MapCodec(Function<?, ? extends A> factory) {
        this.factory = factory;
    }
}
