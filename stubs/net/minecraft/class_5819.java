package net.minecraft;

/** Stand-in for Minecraft's Random, over java.util.Random. */
public class class_5819 {
    private final java.util.Random random = new java.util.Random();

    public void setSeed(long seed) {
        random.setSeed(seed);
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public double method_43058() {
        return random.nextDouble();
    }
}
