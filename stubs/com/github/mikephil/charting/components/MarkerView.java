/*
 * Stand-in for MPAndroidChart's MarkerView (chart library, not served here): a layout drawn over
 * the chart at a highlighted value. The chart calls b (which gives refreshContent) and then draw.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    private Chart<?> chartView;
    private MPPointF offset = new MPPointF(0f, 0f);

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChartView(Chart<?> chart) {
        chartView = chart;
    }

    public Chart<?> getChartView() {
        return chartView;
    }

    public void setOffset(float offsetX, float offsetY) {
        offset = new MPPointF(offsetX, offsetY);
    }

    public MPPointF getOffset() {
        return offset;
    }

    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        return getOffset();
    }

    /** Same as getOffsetForDrawingAtPoint. */
    public MPPointF c(float posX, float posY) {
        return getOffsetForDrawingAtPoint(posX, posY);
    }

    /** Fills the views for the entry and lays them out. */
    public void refreshContent(Entry e, Highlight highlight) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Same as refreshContent. */
    public void b(Entry e, Highlight highlight) {
        refreshContent(e, highlight);
    }

    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = c(posX, posY);
        int saved = canvas.save();
        canvas.translate(posX + offset.getX(), posY + offset.getY());
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
