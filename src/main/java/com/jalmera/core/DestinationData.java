/*
 * An immutable destination value holding azimuth and pitch floats and an integer distance, with
 * value equality, a hash and toString over all three.
 */
package com.jalmera.core;

public final class DestinationData {
    public final float currentDestinationAzimuth;
    public final float currentDestinationPitch;
    public final int distanceToDestination;

    @Override
    public final int hashCode() {
        // Uses the bit patterns of the two floats and then the int distance, with a factor of 31
        // at each step, matching the fields that equals compares.
        int result = Float.floatToIntBits(this.currentDestinationAzimuth);
        result = result * 31 + Float.floatToIntBits(this.currentDestinationPitch);
        result = result * 31 + this.distanceToDestination;
        return result;
    }

    /**
     * Only azimuth and pitch are taken. The distance is always set to 0, so two instances can
     * differ only in their floats.
     */
    public DestinationData(float currentDestinationAzimuth, float currentDestinationPitch) {
        this.currentDestinationAzimuth = currentDestinationAzimuth;
        this.currentDestinationPitch = currentDestinationPitch;
        this.distanceToDestination = 0;
    }

    @Override
    public final boolean equals(Object other) {
        // The floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from
        // -0.0f. The distance is then compared as an int; any mismatch or a non-DestinationData
        // argument returns false.
        if (this != other) {
            if (other instanceof DestinationData) {
                DestinationData data = (DestinationData) other;
                if (Float.compare(this.currentDestinationAzimuth, data.currentDestinationAzimuth) != 0) {
                    return false;
                }

                if (Float.compare(this.currentDestinationPitch, data.currentDestinationPitch) != 0) {
                    return false;
                }

                if (this.distanceToDestination != data.distanceToDestination) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "DestinationData(currentDestinationAzimuth=" + this.currentDestinationAzimuth + ", currentDestinationPitch=" + this.currentDestinationPitch + ", distanceToDestination=" + this.distanceToDestination + ")";
    }
}
