package net.minecraft;

/** Stand-in for Minecraft's TypedActionResult: an ActionResult and a value. */
public final class class_1271<T> {
    private final class_1269 result;
    private final T value;

    private class_1271(class_1269 result, T value) {
        this.result = result;
        this.value = value;
    }

    public static <T> class_1271<T> method_22427(T value) {
        return new class_1271<>(class_1269.SUCCESS, value);
    }

    public static <T> class_1271<T> method_22428(T value) {
        return new class_1271<>(class_1269.CONSUME, value);
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(class_1269.field_5811, value);
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(class_1269.FAIL, value);
    }

    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return swingHand ? method_22427(value) : method_22428(value);
    }

    public class_1269 method_5467() {
        return result;
    }

    public T method_5466() {
        return value;
    }
}
