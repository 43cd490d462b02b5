/*
 * Stand-in for MPAndroidChart's BarChartRenderer (chart library, not served here): draws each bar
 * from zero to its value, with its border, and its value above (or inside) it.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each entry as one plain bar from zero to its animated y, without the library's shadows,
 * stacked segments or highlights; c draws nothing, as in MPAndroidChart.
 */
public class BarChartRenderer extends DataRenderer {

    private final BarDataProvider chart;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    private RectF bar(BarData data, int setIndex, IBarDataSet set, BarEntry e) {
        float left = data.barLeft(setIndex, e.getX());
        float[] pts = {left, Math.max(0f, e.getY() * b.f()), left + data.getBarWidth(), Math.min(0f, e.getY() * b.f())};
        chart.getTransformer(set.n0()).k(pts);
        return new RectF(pts[0], pts[1], pts[2], pts[3]);
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData data = chart.getBarData();
        if (data == null) {
            return;
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.f(s);
            for (int k = 0; k < set.getEntryCount(); k++) {
                RectF r = bar(data, s, set, set.i(k));
                barPaint.setColor(set.getColor(k));
                canvas.drawRect(r, barPaint);
                if (set instanceof BarDataSet && ((BarDataSet) set).getBarBorderWidth() > 0f) {
                    borderPaint.setColor(((BarDataSet) set).getBarBorderColor());
                    borderPaint.setStrokeWidth(Utils.e(((BarDataSet) set).getBarBorderWidth()));
                    canvas.drawRect(r, borderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        BarData data = chart.getBarData();
        if (data == null) {
            return;
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.f(s);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            prepareValuePaint(set);
            for (int k = 0; k < set.getEntryCount(); k++) {
                BarEntry e = set.i(k);
                RectF r = bar(data, s, set, e);
                // Values go at the bar's top either way, so a negative bar's label is not moved
                // below it as the library does.
                float y = chart.isDrawValueAboveBarEnabled() ? r.top - Utils.e(4f) : r.top + valuePaint.getTextSize();
                drawValue(canvas, valueText(set, e), r.centerX(), y, set.getValueTextColor());
            }
        }
    }

    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        valuePaint.setColor(color);
        c.drawText(valueText, x, y, valuePaint);
    }

    @Override
    public void c(Canvas canvas) {
    }
}
