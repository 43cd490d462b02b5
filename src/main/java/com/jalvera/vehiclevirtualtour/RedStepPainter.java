/*
 * Paints a red step marker on a VVTStepProgressBar. It is 8 by 24 dp and is centered vertically on
 * the bar's selected step.
 */
package com.jalvera.vehiclevirtualtour;

import android.graphics.Color;
import android.graphics.Paint;

import com.jalvera.vehiclevirtualtour.widget.VVTStepProgressBar;

public final class RedStepPainter extends StepItem {
    public final VVTStepProgressBar progressBar;

    public RedStepPainter(VVTStepProgressBar progressBar) {
        super(progressBar);
        this.progressBar = progressBar;
    }

    @Override
    public final Paint getPaint() {
        // Each call returns a new anti-aliased fill Paint with a 1 dp stroke width.
        Paint paint = new Paint();
        VVTStepProgressBar bar = this.progressBar;
        paint.setColor(Color.parseColor("#FF2020"));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(bar.dpToPx(1.0f));
        paint.setAntiAlias(true);
        return paint;
    }

    @Override
    public final FloatSize getSize() {
        return new FloatSize(this.progressBar.dpToPx(8.0f), this.progressBar.dpToPx(24.0f));
    }

    @Override
    public final float getTop() {
        // Adds half of (selected step height minus own height), e.g. (32 - 24) / 2 = 4 px, so both
        // markers share a middle line.
        return super.getTop() + ((VVTStepProgressBar.selectedStepOf(this.progressBar).getSize().height - getSize().height) / 2.0f);
    }
}
