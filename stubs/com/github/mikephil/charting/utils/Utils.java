/*
 * Stand-in for MPAndroidChart's Utils (chart library, not served here): dp conversion, number
 * formatting and label drawing for the plain charts.
 */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.text.NumberFormat;
import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    /** dp to pixels, by the system's display density. */
    public static float e(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        format.setGroupingUsed(separateThousands);
        format.setMinimumFractionDigits(digitCount);
        format.setMaximumFractionDigits(digitCount);
        return format.format(number);
    }

    /** Draws text with its anchor point (fractions of its width and height) at x, y, turned by angleDegrees. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
                                      float angleDegrees) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float ax = anchor != null ? anchor.getX() : 0f;
        float ay = anchor != null ? anchor.getY() : 0f;
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(text, x - bounds.width() * ax, y - bounds.top - bounds.height() * ay, paint);
        c.restore();
        paint.setTextAlign(align);
    }
}
