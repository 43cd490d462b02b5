/*
 * Stand-in for MPAndroidChart's PieChart (chart library, not served here): keeps its pie data and
 * draws it plainly: a slice per entry in its colour, with the hole and values as set, and the
 * legend underneath.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {

    private float holeRadiusPercent = 50f;
    private int holeColor = Color.WHITE;
    private boolean drawEntryLabels = true;
    /**
     * Rotation and the friction coefficient are only stored: this stub's pie never turns on a
     * drag, unlike MPAndroidChart's, which spins and slows down.
     */
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    /**
     * The alpha is only stored, and no ring is drawn around the hole, unlike MPAndroidChart, which
     * draws a translucent circle there.
     */
    private int transparentCircleAlpha = 100;
    private float dragDecelerationFrictionCoef = 0.9f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** Whether values are written as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Alpha of the ring around the hole. */
    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** How fast a spin slows down; the plain pie does not spin. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    private RectF circle() {
        float legendHeight = legend.isEnabled() ? Utils.e(legend.getTextSize() + 12f) : 0f;
        float size = Math.min(getWidth(), getHeight() - legendHeight) - Utils.e(8f);
        float cx = getWidth() / 2f;
        float cy = (getHeight() - legendHeight) / 2f;
        return new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
    }

    private float total(IPieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.i(i).getY());
        }
        return total;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = data.f(0);
        float total = total(set);
        if (total <= 0f) {
            return;
        }
        RectF oval = circle();
        float start = 270f;
        float gap = set.getSliceSpace();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.i(i);
            float sweep = Math.abs(e.getY()) / total * 360f;
            paint.setColor(set.getColor(i));
            // Highlighted slices are drawn like the others here, while MPAndroidChart pushes a
            // selected slice outward.
            canvas.drawArc(oval, start + gap / 2f, Math.max(0f, sweep - gap), true, paint);
            double middle = Math.toRadians(start + sweep / 2f);
            float r = oval.width() / 2f * (holeRadiusPercent > 0 ? (1f + holeRadiusPercent / 100f) / 2f : 0.6f);
            float tx = (float) (oval.centerX() + r * Math.cos(middle));
            float ty = (float) (oval.centerY() + r * Math.sin(middle));
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(Utils.e(set.getValueTextSize()));
                float value = usePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY();
                canvas.drawText(set.getValueFormatter().f(value), tx, ty, paint);
            }
            if (drawEntryLabels && e.getLabel() != null) {
                paint.setColor(Color.WHITE);
                paint.setTextSize(Utils.e(10f));
                canvas.drawText(e.getLabel(), tx, ty + Utils.e(12f), paint);
            }
            start += sweep;
        }
        if (holeRadiusPercent > 0f) {
            paint.setColor(holeColor);
            canvas.drawCircle(oval.centerX(), oval.centerY(), oval.width() / 2f * holeRadiusPercent / 100f, paint);
        }
        if (legend.isEnabled()) {
            float size = Utils.e(legend.getTextSize());
            float x = Utils.e(4f);
            float y = getHeight() - Utils.e(4f);
            paint.setTextSize(size);
            paint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < set.getEntryCount(); i++) {
                String label = set.i(i).getLabel();
                if (label == null) {
                    continue;
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, y - size, x + size, y, paint);
                paint.setColor(legend.getTextColor());
                canvas.drawText(label, x + size * 1.5f, y, paint);
                x += size * 2.5f + paint.measureText(label);
            }
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        IPieDataSet set = data.f(0);
        RectF oval = circle();
        float total = total(set);
        if (total <= 0f || Math.hypot(x - oval.centerX(), y - oval.centerY()) > oval.width() / 2f) {
            return null;
        }
        double angle = (Math.toDegrees(Math.atan2(y - oval.centerY(), x - oval.centerX())) - 270 + 720) % 360;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.i(i).getY()) / total * 360f;
            if (angle < start + sweep) {
                return new Highlight(i, set.i(i).getY(), 0);
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected float[] pixelOf(Highlight high) {
        // The marker goes at the centre of the pie in this stub, not beside the highlighted slice
        // as in MPAndroidChart.
        RectF oval = circle();
        return new float[]{oval.centerX(), oval.centerY()};
    }
}
