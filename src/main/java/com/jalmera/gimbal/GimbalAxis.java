/*
 * Two gimbal axes, each with a fixed integer code: horizontal 0, vertical 1.
 */
package com.jalmera.gimbal;

public enum GimbalAxis {
    HORIZONTAL(0),
    VERTICAL(1);

    public final int code;

    private GimbalAxis(int code) {
        this.code = code;
    }
}
