/*
 * An immutable holder of three float sensor readings, with value equality, a matching hash and a
 * readable toString.
 */
package com.jalmera.common.model;

public final class SensorInfo {
    public final float sensorX;
    public final float sensorY;
    public final float sensorZ;

    public final float getSensorX() {
        return this.sensorX;
    }

    public final float getSensorY() {
        return this.sensorY;
    }


    /**
     * Chains the raw bits of the three floats with a factor of 31. This agrees with equals, which
     * uses Float.compare: NaN matches NaN, while 0.0f and -0.0f differ in both methods.
     */
    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(this.sensorX);
        result = result * 31 + Float.floatToIntBits(this.sensorY);
        result = result * 31 + Float.floatToIntBits(this.sensorZ);
        return result;
    }

    public SensorInfo(float sensorX, float sensorY, float sensorZ) {
        this.sensorX = sensorX;
        this.sensorY = sensorY;
        this.sensorZ = sensorZ;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance falls through to true, and null or any other type gives false.
        // Otherwise the axes are compared in x, y, z order and the first mismatch returns false.
        if (this != other) {
            if (other instanceof SensorInfo) {
                SensorInfo info = (SensorInfo) other;
                if (Float.compare(this.sensorX, info.sensorX) != 0) {
                    return false;
                }

                if (Float.compare(this.sensorY, info.sensorY) != 0) {
                    return false;
                }

                if (Float.compare(this.sensorZ, info.sensorZ) != 0) {
                    return false;
                }

            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "SensorInfo(sensorX=" + this.sensorX + ", sensorY=" + this.sensorY + ", sensorZ=" + this.sensorZ + ")";
    }
}
