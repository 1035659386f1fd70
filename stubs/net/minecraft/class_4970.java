package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

/** Stand-in for Minecraft's AbstractBlock: a block's settings and the hooks the game calls on it. */
public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>(factory);
    }

    public abstract MapCodec<? extends class_2248> method_53969();

    public abstract class_1792 method_8389();

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }

    public void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public class_3610 getFluidState(class_2680 state) {
        return class_3610.EMPTY;
    }

    /** Stand-in for AbstractBlock.Settings. */
    public static class class_2251 implements Cloneable {
        public boolean collidable = true;
        public boolean randomTicks;
        public boolean opaque = true;
        public boolean dropsNothing;
        public boolean breakInstantly;
        /**
         * Null until set, unlike Minecraft, whose settings start with the stone sound group.
         */
        public class_2498 sounds;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            try {
                return (class_2251) block.settings.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public class_2251 method_9634() {
            collidable = false;
            opaque = false;
            return this;
        }

        public class_2251 method_9640() {
            randomTicks = true;
            return this;
        }

        /**
         * Sets only a flag here; Minecraft sets the block's hardness and blast resistance to zero.
         */
        public class_2251 method_9618() {
            breakInstantly = true;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            this.sounds = sounds;
            return this;
        }

        public class_2251 method_22488() {
            opaque = false;
            return this;
        }

        public class_2251 method_42327() {
            dropsNothing = true;
            return this;
        }
    }
}
