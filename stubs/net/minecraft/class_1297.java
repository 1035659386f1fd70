package net.minecraft;

/** Stand-in for Minecraft's Entity: a world, a position, yaw and pitch, eye height and sneaking. */
public class class_1297 {
    protected final class_1937 world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private boolean sneaking;
    /**
     * Every entity here has the standing player's 1.62 eye height unless a subclass changes it,
     * while the game takes it from the entity type and pose.
     */
    protected double eyeHeight = 1.62;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        return y + eyeHeight;
    }

    public float method_36454() {
        return yaw;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /**
     * tickDelta is ignored and the current position used, while the game interpolates from the
     * previous tick's position.
     */
    public class_243 method_5836(float tickDelta) {
        return new class_243(x, method_23320(), z);
    }

    /** The look direction from pitch and yaw, as the game computes it. */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored here too, while the game interpolates pitch and yaw.
        double pitchRad = Math.toRadians(pitch);
        double yawRad = -Math.toRadians(yaw);
        double horizontal = Math.cos(pitchRad);
        return new class_243(Math.sin(yawRad) * horizontal, -Math.sin(pitchRad), Math.cos(yawRad) * horizontal);
    }

    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 start = method_5836(tickDelta);
        class_243 end = start.method_1019(method_5828(tickDelta).method_1021(maxDistance));
        return world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559,
                includeFluids ? class_3959.class_242.ANY : class_3959.class_242.field_1348, this));
    }

    public double method_5707(class_243 point) {
        double dx = x - point.field_1352;
        double dy = y - point.field_1351;
        double dz = z - point.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Always true here, while the game answers false once the entity is removed.
     */
    public boolean method_5805() {
        return true;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }
}
