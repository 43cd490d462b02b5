/*
 * Paints a red step marker 8 by 32 dp on a VVTStepProgressBar. It has no getTop override, so the
 * base StepItem top is used unchanged.
 */
package com.jalvera.vehiclevirtualtour;

import android.graphics.Color;
import android.graphics.Paint;

import com.jalvera.vehiclevirtualtour.widget.VVTStepProgressBar;

public final class RedTallStepPainter extends StepItem {
    public final VVTStepProgressBar progressBar;

    public RedTallStepPainter(VVTStepProgressBar progressBar) {
        super(progressBar);
        this.progressBar = progressBar;
    }

    @Override
    public final FloatSize getSize() {
        // 8 dp taller than the other red marker; both dimensions go through the bar's dpToPx.
        return new FloatSize(this.progressBar.dpToPx(8.0f), this.progressBar.dpToPx(32.0f));
    }

    @Override
    public final Paint getPaint() {
        // A fresh Paint per call, with the same color and fill as RedStepPainter.
        Paint paint = new Paint();
        VVTStepProgressBar bar = this.progressBar;
        paint.setColor(Color.parseColor("#FF2020"));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(bar.dpToPx(1.0f));
        paint.setAntiAlias(true);
        return paint;
    }
}
