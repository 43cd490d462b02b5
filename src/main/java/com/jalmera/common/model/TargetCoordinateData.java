/*
 * An immutable pair of integer angles, with field-by-field equality, a hash built from both fields
 * and a readable toString.
 */
package com.jalmera.common.model;

public final class TargetCoordinateData {
    public final int xAngle;
    public final int yAngle;

    public final int getXAngle() {
        return this.xAngle;
    }

    public final int getYAngle() {
        return this.yAngle;
    }

    public TargetCoordinateData(int xAngle, int yAngle) {
        this.xAngle = xAngle;
        this.yAngle = yAngle;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once, and null or another type is not. Otherwise xAngle
        // and then yAngle must match exactly.
        if (this != other) {
            if (other instanceof TargetCoordinateData) {
                TargetCoordinateData data = (TargetCoordinateData) other;
                if (this.xAngle != data.xAngle) {
                    return false;
                }

                if (this.yAngle != data.yAngle) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }


    @Override
    public int hashCode() {
        // For example, xAngle 2 and yAngle 5 give 2 * 31 + 5 = 67; larger values wrap on int
        // overflow.
        int result = this.xAngle;
        return result * 31 + this.yAngle;
    }


    @Override
    public String toString() {
        return "TargetCoordinateData(xAngle=" + this.xAngle + ", yAngle=" + this.yAngle + ")";
    }
}
