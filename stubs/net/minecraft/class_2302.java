/*
 * Unlike the game's crop, there is no random-tick or bone-meal growth; age changes only when set.
 */
package net.minecraft;

/** Stand-in for Minecraft's CropBlock: ages 0 to 7 on farmland. The stand-in holds no vanilla crop. */
public abstract class class_2302 extends class_2261 {
    public static final class_2758 AGE = class_2741.AGE_7;

    protected class_2302(class_2251 settings) {
        super(settings);
        method_9590(method_9828(0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(class_2246.field_10362);
    }

    public class_2758 method_9824() {
        return AGE;
    }

    public int method_9827() {
        return 7;
    }

    public int method_9829(class_2680 state) {
        return state.method_11654(method_9824());
    }

    public class_2680 method_9828(int age) {
        return method_9564().method_11657(method_9824(), age);
    }

    protected abstract class_1935 method_9832();
}
