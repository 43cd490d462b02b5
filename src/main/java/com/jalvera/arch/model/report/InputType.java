/*
 * Lists four input kinds, value, range, list and combo, with no data or behavior of their own.
 */
package com.jalvera.arch.model.report;

public enum InputType {
    VALUE,
    RANGE,
    LIST,
    COMBO;

    private InputType() {
    }
}
