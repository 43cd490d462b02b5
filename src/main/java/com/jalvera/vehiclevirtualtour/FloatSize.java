/*
 * Immutable width and height pair with value equality, returned by the step painters as marker
 * sizes.
 */
package com.jalvera.vehiclevirtualtour;

public final class FloatSize {
    public final float height;
    public final float width;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatSize)) {
            return false;
        }
        FloatSize floatSize = (FloatSize) other;
        // Float.compare treats NaN as equal to itself and 0.0 as unlike -0.0, the same view as
        // floatToIntBits in hashCode, so equal sizes hash alike.
        if (Float.compare(this.width, floatSize.width) != 0) {
            return false;
        }
        return Float.compare(this.height, floatSize.height) == 0;
    }

    @Override
    public final int hashCode() {
        // Width bits times 31 plus height bits; int overflow just wraps around.
        return (Float.floatToIntBits(this.width) * 31) + Float.floatToIntBits(this.height);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
