/*
 * Stand-in for MPAndroidChart's YAxis (chart library, not served here): a vertical axis, left or
 * right.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    private final AxisDependency dependency;
    private boolean drawZeroLine;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    /** Whether a line is drawn at zero. */
    public void q0(boolean enabled) {
        drawZeroLine = enabled;
    }

    /** Room above the highest value, in percent of the range. */
    public void s0(float percent) {
        spaceTop = percent;
    }

    /** Room under the lowest value, in percent of the range. */
    public void r0(float percent) {
        spaceBottom = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    /** Room under the lowest value, in percent of the range. */
    public float getSpaceBottom() {
        return spaceBottom;
    }

    public void setSpaceBottom(float percent) {
        spaceBottom = percent;
    }
}
