/*
 * Stand-in for MPAndroidChart's DataRenderer (chart library, not served here): draws a chart's
 * data, its values and its extras on the canvas.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {

    /** The animator. */
    protected ChartAnimator b;
    protected ViewPortHandler viewPortHandler;
    protected final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.b = animator != null ? animator : new ChartAnimator();
        this.viewPortHandler = viewPortHandler != null ? viewPortHandler : new ViewPortHandler();
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    /** Draws what goes over the data. */
    public abstract void c(Canvas c);

    /** Whether the entry can be drawn. */
    protected boolean h(Entry e, IDataSet<?> set) {
        return e != null && set.getEntryCount() > 0;
    }

    protected String valueText(IDataSet<?> set, Entry e) {
        ValueFormatter formatter = set.getValueFormatter();
        return formatter.f(e.getY());
    }

    protected void prepareValuePaint(IDataSet<?> set) {
        valuePaint.setTextSize(Utils.e(set.getValueTextSize()));
        valuePaint.setColor(set.getValueTextColor());
    }
}
