/*
 * Stand-in for MPAndroidChart's LimitLine (chart library, not served here): a line across the
 * chart at a value, with a label.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {

    public enum LimitLabelPosition {
        RIGHT_TOP
    }

    private final float limit;
    private final String label;
    private int lineColor = Color.rgb(237, 91, 91);
    private float lineWidth = 2f;
    private float[] dash;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    /** Dashes of lineLength and spaceLength dp, starting at phase. */
    public void m(float lineLength, float spaceLength, float phase) {
        dash = new float[]{lineLength, spaceLength, phase};
    }

    public float[] getDash() {
        return dash;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    /** Same as setLineColor. */
    public void v(int color) {
        setLineColor(color);
    }

    public int getLineColor() {
        return lineColor;
    }

    /** Line width in dp. */
    public void w(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(LimitLabelPosition position) {
        labelPosition = position;
    }
}
