/*
 * Stand-in for MPAndroidChart's LineChartRenderer (chart library, not served here): draws each
 * line through its points, the circles at the points and the values above them.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws straight segments only, in the set's first colour, with no cubic or stepped modes, fill,
 * dashes or highlights as MPAndroidChart offers; c draws circles directly rather than from cached
 * bitmaps.
 */
public class LineChartRenderer extends DataRenderer {

    /** The chart. */
    protected LineDataProvider i;
    /** Circle paint. */
    protected Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Circle hole paint. */
    protected Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.i = chart;
        linePaint.setStyle(Paint.Style.STROKE);
        c.setStyle(Paint.Style.FILL);
        j.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas canvas) {
        if (i.getLineData() == null) {
            return;
        }
        for (ILineDataSet set : i.getLineData().h()) {
            if (set.getEntryCount() < 2) {
                continue;
            }
            Transformer trans = i.getTransformer(set.n0());
            Path path = new Path();
            float[] pts = new float[2];
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.i(k);
                pts[0] = e.getX();
                pts[1] = e.getY() * b.f();
                trans.k(pts);
                if (k == 0) {
                    path.moveTo(pts[0], pts[1]);
                } else {
                    path.lineTo(pts[0], pts[1]);
                }
            }
            linePaint.setColor(set.getColor(0));
            linePaint.setStrokeWidth(Utils.e(set.getLineWidth()));
            canvas.drawPath(path, linePaint);
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        if (i.getLineData() == null) {
            return;
        }
        for (ILineDataSet set : i.getLineData().h()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            prepareValuePaint(set);
            Transformer trans = i.getTransformer(set.n0());
            float[] pts = new float[2];
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.i(k);
                pts[0] = e.getX();
                pts[1] = e.getY() * b.f();
                trans.k(pts);
                // Values sit the circle radius plus 2 dp above each point whether or not circles
                // are drawn, unlike the library, which halves the gap when circles are off.
                canvas.drawText(valueText(set, e), pts[0], pts[1] - Utils.e(set.A0() + 2f), valuePaint);
            }
        }
    }

    @Override
    public void c(Canvas canvas) {
        if (i.getLineData() == null) {
            return;
        }
        for (ILineDataSet set : i.getLineData().h()) {
            if (!set.isDrawCirclesEnabled()) {
                continue;
            }
            Transformer trans = i.getTransformer(set.n0());
            boolean hole = !(set instanceof LineDataSet) || ((LineDataSet) set).isDrawCircleHoleEnabled();
            j.setColor(set instanceof LineDataSet ? ((LineDataSet) set).getCircleHoleColor() : 0xFFFFFFFF);
            float[] pts = new float[2];
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.i(k);
                pts[0] = e.getX();
                pts[1] = e.getY() * b.f();
                trans.k(pts);
                c.setColor(set.S(k));
                canvas.drawCircle(pts[0], pts[1], Utils.e(set.A0()), c);
                if (hole) {
                    canvas.drawCircle(pts[0], pts[1], Utils.e(set.V()), j);
                }
            }
        }
    }
}
