/*
 * Stand-in for MPAndroidChart's ValueFormatter (chart library, not served here): turns a value
 * into the text drawn for it. The charts call f, which gives getFormattedValue; a subclass
 * overrides either.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The text for value. */
    public String f(float value) {
        return getFormattedValue(value);
    }
}
