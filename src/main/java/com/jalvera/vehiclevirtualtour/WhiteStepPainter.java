/*
 * Paints a white step marker 8 by 32 dp on a VVTStepProgressBar. Without a getTop override it
 * keeps the base StepItem top.
 */
package com.jalvera.vehiclevirtualtour;

import android.graphics.Color;
import android.graphics.Paint;

import com.jalvera.vehiclevirtualtour.widget.VVTStepProgressBar;

public final class WhiteStepPainter extends StepItem {
    public final VVTStepProgressBar progressBar;

    public WhiteStepPainter(VVTStepProgressBar progressBar) {
        super(progressBar);
        this.progressBar = progressBar;
    }

    @Override
    public final Paint getPaint() {
        Paint paint = new Paint();
        VVTStepProgressBar bar = this.progressBar;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(bar.dpToPx(1.0f));
        paint.setAntiAlias(true);
        return paint;
    }

    @Override
    public final FloatSize getSize() {
        // As tall as RedTallStepPainter and 8 dp taller than the 24 dp markers.
        return new FloatSize(this.progressBar.dpToPx(8.0f), this.progressBar.dpToPx(32.0f));
    }
}
