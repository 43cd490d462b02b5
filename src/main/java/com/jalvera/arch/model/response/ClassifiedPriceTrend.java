/*
 * Three trend constants, each carrying a string value equal to its own name.
 */
package com.jalvera.arch.model.response;

public enum ClassifiedPriceTrend {
    UP("UP"),
    DOWN("DOWN"),
    NONE("NONE");

    private final String value;

    ClassifiedPriceTrend(String value) {
        this.value = value;
    }

    /**
     * Returns the stored string, which stays the same even if a constant is renamed.
     */
    public final String getValue() {
        return value;
    }
}
