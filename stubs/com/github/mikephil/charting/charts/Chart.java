/*
 * Stand-in for MPAndroidChart's Chart (chart library, not served here): a view that keeps its data,
 * description, legend, marker and highlighted values, and draws them plainly. A tap highlights the
 * nearest value and tells the OnChartValueSelectedListener. Animations end at once.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T data;
    protected Description description;
    protected Legend legend;
    protected ChartAnimator animator;
    protected ViewPortHandler viewPortHandler;
    protected DataRenderer renderer;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float extraLeft;
    protected float extraTop;
    protected float extraRight;
    protected float extraBottom;
    private MarkerView marker;
    private boolean drawMarkers = true;
    private Highlight[] highlighted;
    private OnChartValueSelectedListener selectionListener;
    private boolean highlightPerTap = true;
    private boolean touchEnabled = true;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        c0();
    }

    /** Sets the chart up; called by the constructors. */
    public void c0() {
        description = new Description();
        // The description starts switched off in this stub, unlike MPAndroidChart, where it is on
        // by default and shows a placeholder label.
        description.setEnabled(false);
        legend = new Legend();
        animator = new ChartAnimator();
        viewPortHandler = new ViewPortHandler();
        setWillNotDraw(false);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    /** Drops the data and any highlight; the chart shows its no-data text. */
    public void clear() {
        setData(null);
    }

    /** Data changed: draws again. */
    public void J() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public DataRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public float getExtraBottomOffset() {
        return extraBottom;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    /** Animates the y values over durationMillis with the easing: drawn at once here. */
    public void h(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    /** Animates the y values over durationMillis: drawn at once here. */
    public void g(int durationMillis) {
        invalidate();
    }

    /** Animates x and y: drawn at once here. */
    public void f(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** Highlights the values given; null clears the highlight. */
    public void v(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    /** Highlights one value; null clears the highlight. */
    public void t(Highlight high) {
        v(high == null ? null : new Highlight[]{high});
    }

    /** Highlights the value at x in the data set at dataSetIndex. */
    public void r(float x, int dataSetIndex) {
        if (data == null || data.f(dataSetIndex) == null) {
            v(null);
            return;
        }
        Entry e = data.f(dataSetIndex).t0(x, Float.NaN);
        t(e == null ? null : new Highlight(e.getX(), e.getY(), dataSetIndex));
    }

    /** The value nearest the pixel, or null. */
    protected abstract Highlight highlightAt(float x, float y);

    /** Pixel position of a highlighted value, for the marker. */
    protected abstract float[] pixelOf(Highlight high);

    protected abstract void drawChart(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        // This stub shows the no-data text both for null data and for data with no data sets,
        // while MPAndroidChart checks only for null data.
        if (data == null || data.getDataSetCount() == 0) {
            if (noDataText != null) {
                paint.setColor(noDataTextColor);
                paint.setTextSize(Utils.e(12f));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        drawChart(canvas);
        if (marker != null && drawMarkers && highlighted != null) {
            for (Highlight high : highlighted) {
                IDataSet<? extends Entry> set = data.f(high.d());
                Entry e = set == null ? null : set.t0(high.h(), high.j());
                if (e == null) {
                    continue;
                }
                float[] pos = pixelOf(high);
                marker.b(e, high);
                marker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return touchEnabled;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || !touchEnabled || !highlightPerTap || data == null) {
            return super.onTouchEvent(event);
        }
        Highlight high = highlightAt(event.getX(), event.getY());
        t(high);
        if (selectionListener != null) {
            if (high == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(data.f(high.d()).t0(high.h(), high.j()), high);
            }
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
