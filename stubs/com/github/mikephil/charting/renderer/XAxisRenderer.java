/*
 * Stand-in for MPAndroidChart's XAxisRenderer (chart library, not served here): writes the x axis
 * labels under the data area.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Labels only the x values its caller passes, always unrotated below the data area; MPAndroidChart
 * takes them from the axis and honours its position and label angle.
 */
public class XAxisRenderer {

    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ViewPortHandler viewPortHandler;
    private final XAxis xAxis;
    private final Transformer transformer;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.xAxis = xAxis;
        this.transformer = transformer;
    }

    /** Writes a label for each of the given x values. */
    public void renderAxisLabels(Canvas c, float[] values) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setColor(xAxis.getTextColor());
        mAxisLabelPaint.setTextSize(Utils.e(xAxis.getTextSize()));
        MPPointF anchor = new MPPointF(0.5f, 0f);
        float y = viewPortHandler.getContentRect().bottom + Utils.e(xAxis.getYOffset());
        for (float value : values) {
            float[] pts = {value, 0f};
            transformer.k(pts);
            drawLabel(c, xAxis.getValueFormatter().f(value), pts[0], y, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
