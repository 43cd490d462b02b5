/*
 * Stand-in for MPAndroidChart's ViewPortHandler (chart library, not served here): the area of the
 * view the data is drawn in.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    final RectF content = new RectF();

    /** The data area: the chart's size less the given offsets. */
    public void setContent(float width, float height, float left, float top, float right, float bottom) {
        content.set(left, top, Math.max(left, width - right), Math.max(top, height - bottom));
    }

    public RectF getContentRect() {
        return content;
    }
}
