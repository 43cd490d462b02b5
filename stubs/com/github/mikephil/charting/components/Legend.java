/*
 * Stand-in for MPAndroidChart's Legend (chart library, not served here): the key of colours and
 * labels, and where it sits.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendHorizontalAlignment {
        LEFT,
        CENTER
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private boolean wordWrap;

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    /** Same as setHorizontalAlignment. */
    public void L(LegendHorizontalAlignment alignment) {
        setHorizontalAlignment(alignment);
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    /** Same as setVerticalAlignment. */
    public void N(LegendVerticalAlignment alignment) {
        setVerticalAlignment(alignment);
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    /** Same as setOrientation. */
    public void M(LegendOrientation orientation) {
        setOrientation(orientation);
    }

    /** Whether the legend is drawn inside the data area. */
    public void J(boolean inside) {
        drawInside = inside;
    }

    /** Whether entries wrap onto more lines. */
    public void O(boolean enabled) {
        wordWrap = enabled;
    }
}
