/*
 * Stand-in for MPAndroidChart's BarLineChartBase (chart library, not served here): a chart with
 * an x axis and left and right y axes. It draws the grid, the axis lines and labels, the limit
 * lines, the data through its renderer, and the legend plainly; no zoom or drag gestures.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements BarLineDataProvider {

    protected XAxis xAxis;
    protected YAxis axisLeft;
    protected YAxis axisRight;
    protected Transformer leftTransformer;
    protected Transformer rightTransformer;
    protected XAxisRenderer xAxisRenderer;
    /**
     * The drag, scale, pinch-zoom and double-tap flags below are only stored: this stub handles no
     * touch gestures, while MPAndroidChart pans and zooms the chart by them.
     */
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean drawGridBackground;
    private int gridBackgroundColor = 0xFFF0F0F0;
    private boolean drawBorders;
    private float borderWidth = 1f;
    private int borderColor = 0xFF000000;
    private int maxVisibleValueCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void c0() {
        super.c0();
        xAxis = new XAxis();
        axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        leftTransformer = new Transformer(viewPortHandler);
        rightTransformer = new Transformer(viewPortHandler);
        xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, leftTransformer);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    /** Same as getTransformer. */
    public Transformer d(YAxis.AxisDependency dependency) {
        return getTransformer(dependency);
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoom;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    /** Values are written only while the chart shows fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** Shows the whole data again; nothing is zoomed here. */
    public void fitScreen() {
        invalidate();
    }

    /** Half a bar of room at each end of the x range; none for lines. */
    protected float xSpace() {
        return 0f;
    }

    /** Whether the y range always reaches zero. */
    protected boolean startAtZero() {
        return false;
    }

    private float[] yRange(YAxis axis) {
        float min = Float.isNaN(axis.getAxisMinimum()) ? data.getYMin() : axis.getAxisMinimum();
        float max = Float.isNaN(axis.getAxisMaximum()) ? data.getYMax() : axis.getAxisMaximum();
        if (startAtZero()) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        if (Float.isNaN(axis.getAxisMaximum())) {
            // Only the axis's top space is added, as a percentage of the range; for example, data
            // from 0 to 50 with a top space of 10 gives a maximum of 55. This stub ignores the
            // bottom space, which MPAndroidChart also takes off the minimum.
            max += (max - min) * axis.getSpaceTop() / 100f;
        }
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    private float[] xRange() {
        float min = Float.isNaN(xAxis.getAxisMinimum()) ? data.getXMin() - xSpace() : xAxis.getAxisMinimum();
        float max = Float.isNaN(xAxis.getAxisMaximum()) ? data.getXMax() + xSpace() : xAxis.getAxisMaximum();
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    private void layoutContent() {
        float left = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? Utils.e(36f) : Utils.e(8f);
        // Room is kept for right-axis labels here, but drawChart draws no right-axis grid lines,
        // axis line, labels or limit lines, unlike MPAndroidChart, which draws an enabled right
        // axis.
        float right = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? Utils.e(36f) : Utils.e(8f);
        float bottom = (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? Utils.e(xAxis.getTextSize() + 8f) : 0f)
                + (legend.isEnabled() ? Utils.e(legend.getTextSize() + 12f) : 0f);
        viewPortHandler.setContent(getWidth(), getHeight(), left + Utils.e(extraLeft), Utils.e(8f + extraTop),
                right + Utils.e(extraRight), bottom + Utils.e(extraBottom));
        float[] x = xRange();
        float[] l = yRange(axisLeft);
        float[] r = yRange(axisRight);
        leftTransformer.setRanges(x[0], x[1], l[0], l[1]);
        rightTransformer.setRanges(x[0], x[1], r[0], r[1]);
    }

    /** The values at which labels of an axis stand, from min to max. */
    private static float[] labelValues(AxisBase axis, float min, float max) {
        int count = Math.max(axis.w(), 2);
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + (max - min) * i / (count - 1);
            }
            return values;
        }
        double step = (max - min) / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        step = Math.ceil(step / magnitude) * magnitude;
        if (axis.isGranularityEnabled() && !Float.isNaN(axis.getGranularity())) {
            step = Math.max(step, axis.getGranularity());
        }
        List<Float> values = new ArrayList<>();
        for (double v = Math.ceil(min / step) * step; v <= max + 1e-6; v += step) {
            values.add((float) v);
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        layoutContent();
        RectF content = viewPortHandler.getContentRect();
        float[] x = xRange();
        float[] l = yRange(axisLeft);
        float[] xLabels = labelValues(xAxis, x[0] + xSpace(), x[1] - xSpace());
        float[] yLabels = labelValues(axisLeft, l[0], l[1]);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.STROKE);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(Utils.e(axisLeft.getGridLineWidth()));
            for (float v : yLabels) {
                float[] pts = {x[0], v};
                leftTransformer.k(pts);
                canvas.drawLine(content.left, pts[1], content.right, pts[1], paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setStrokeWidth(Utils.e(xAxis.getGridLineWidth()));
            for (float v : xLabels) {
                float[] pts = {v, l[0]};
                leftTransformer.k(pts);
                canvas.drawLine(pts[0], content.top, pts[0], content.bottom, paint);
            }
        }
        drawLimitLines(canvas, xAxis, true);
        drawLimitLines(canvas, axisLeft, false);
        if (renderer != null) {
            renderer.drawData(canvas);
            if (entryCount() < maxVisibleValueCount) {
                renderer.drawValues(canvas);
            }
            renderer.c(canvas);
        }
        paint.setStyle(Paint.Style.STROKE);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(Utils.e(xAxis.getAxisLineWidth()));
            // The x axis line always runs along the content's bottom edge; this stub does not
            // place it by the axis position (top, bottom or both) as MPAndroidChart does.
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(Utils.e(axisLeft.getAxisLineWidth()));
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (drawBorders) {
            paint.setColor(borderColor);
            paint.setStrokeWidth(Utils.e(borderWidth));
            canvas.drawRect(content, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axisLeft.getTextColor());
            paint.setTextSize(Utils.e(axisLeft.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            for (float v : yLabels) {
                float[] pts = {x[0], v};
                leftTransformer.k(pts);
                canvas.drawText(axisLeft.getValueFormatter().f(v), content.left - Utils.e(4f), pts[1], paint);
            }
        }
        if (xAxis.isEnabled()) {
            xAxisRenderer.renderAxisLabels(canvas, xLabels);
        }
        drawLegend(canvas);
    }

    private void drawLimitLines(Canvas canvas, AxisBase axis, boolean vertical) {
        RectF content = viewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : axis.getLimitLines()) {
            float[] pts = {line.getLimit(), line.getLimit()};
            leftTransformer.k(pts);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(Utils.e(line.getLineWidth()));
            float[] dash = line.getDash();
            paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
            if (vertical) {
                canvas.drawLine(pts[0], content.top, pts[0], content.bottom, paint);
            } else {
                canvas.drawLine(content.left, pts[1], content.right, pts[1], paint);
            }
            paint.setPathEffect(null);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getTextColor());
                paint.setTextSize(Utils.e(line.getTextSize()));
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), vertical ? pts[0] - Utils.e(2f) : content.right,
                        vertical ? content.top + paint.getTextSize() : pts[1] - Utils.e(2f), paint);
                paint.setStyle(Paint.Style.STROKE);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        float size = Utils.e(legend.getTextSize());
        // The legend is one row from the content's left edge near the view's bottom, with a square
        // for each labelled set in that set's first colour. It neither wraps nor follows the
        // legend's alignment and orientation settings, as MPAndroidChart does.
        float xPos = viewPortHandler.getContentRect().left;
        float yPos = getHeight() - Utils.e(4f);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            paint.setColor(set.getColor(0));
            canvas.drawRect(xPos, yPos - size, xPos + size, yPos, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), xPos + size * 1.5f, yPos, paint);
            xPos += size * 2.5f + paint.measureText(set.getLabel());
        }
    }

    private int entryCount() {
        int count = 0;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            count += set.getEntryCount();
        }
        return count;
    }

    @Override
    protected Highlight highlightAt(float px, float py) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = data.f(s);
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.i(k);
                float[] pts = {e.getX(), e.getY()};
                getTransformer(set.n0()).k(pts);
                float distance = Math.abs(pts[0] - px);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] pixelOf(Highlight high) {
        IDataSet<? extends Entry> set = data.f(high.d());
        float[] pts = {high.h(), high.j()};
        getTransformer(set == null ? YAxis.AxisDependency.LEFT : set.n0()).k(pts);
        return pts;
    }
}
