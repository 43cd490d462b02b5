/*
 * Paints a green step marker on a VVTStepProgressBar. It is 8 by 24 dp and sits vertically
 * centered against the bar's selected step, whose height comes from selectedStepOf.
 */
package com.jalvera.vehiclevirtualtour;

import android.graphics.Color;
import android.graphics.Paint;

import com.jalvera.vehiclevirtualtour.widget.VVTStepProgressBar;

public final class GreenStepPainter extends StepItem {
    public final VVTStepProgressBar progressBar;

    public GreenStepPainter(VVTStepProgressBar progressBar) {
        super(progressBar);
        this.progressBar = progressBar;
    }

    @Override
    public final Paint getPaint() {
        // A new Paint is built on each call, with an anti-aliased fill and a 1 dp stroke width.
        Paint paint = new Paint();
        VVTStepProgressBar bar = this.progressBar;
        paint.setColor(Color.parseColor("#1F9670"));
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
        // Shifts the base top down by half the height difference: with a 32 px selected step and a
        // 24 px marker, the top moves 4 px.
        return super.getTop() + ((VVTStepProgressBar.selectedStepOf(this.progressBar).getSize().height - getSize().height) / 2.0f);
    }
}
