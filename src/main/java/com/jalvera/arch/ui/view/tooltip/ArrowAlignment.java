/*
 * Lists where a tooltip arrow sits along its popup, gives each position a fixed number, and maps
 * numbers back to constants.
 */
package com.jalvera.arch.ui.view.tooltip;

import unnamed.DefaultArgsMarker;

/**
 * Specify arrow alignment in relation to popup itself
 */
public enum ArrowAlignment {
    START(0),
    CENTER(1),
    END(2),
    ANCHORED_VIEW(3);

    ArrowAlignment(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    private final int value;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        /**
         * Matches by stored number, so 2 gives END; a number with no constant, such as 4, throws
         * IllegalArgumentException instead of returning null.
         */
        public final ArrowAlignment fromValue(int value) {
            for (ArrowAlignment s : values()) {
                if (value == s.getValue()) {
                    return s;
                }
            }
            throw new IllegalArgumentException("No matching ArrowAlignment with value: " + value);
        }
    }
}
