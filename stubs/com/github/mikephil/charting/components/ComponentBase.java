/*
 * Stand-in for MPAndroidChart's ComponentBase (chart library, not served here): a part of a chart
 * that can be switched off and writes text in a colour and size.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private float xOffset = 5f;
    private float yOffset = 5f;
    private Typeface typeface;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Same as setEnabled. */
    public void g(boolean enabled) {
        setEnabled(enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Text colour. */
    public void h(int color) {
        textColor = color;
    }

    public void setTextColor(int color) {
        h(color);
    }

    public int getTextColor() {
        return textColor;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        textSize = size;
    }

    /** Same as setTextSize. */
    public void i(float size) {
        setTextSize(size);
    }

    public float getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /** Horizontal gap to the data area in dp. */
    public void setXOffset(float offset) {
        xOffset = offset;
    }

    public float getXOffset() {
        return xOffset;
    }

    /** Same as setXOffset. */
    public void k(float offset) {
        setXOffset(offset);
    }

    /** Vertical gap to the data area in dp. */
    public void setYOffset(float offset) {
        yOffset = offset;
    }

    /** Same as setYOffset. */
    public void l(float offset) {
        setYOffset(offset);
    }

    public float getYOffset() {
        return yOffset;
    }
}
