/*
 * Draws a horizontal line across the vertical middle of the text view, on top of the text, when
 * the layout sets strikeColor. strikeThickness defaults to 1.5 and is scaled by screen density.
 * Views built with only a Context never read attributes, so they draw no line.
 */
package com.jalvera.arch.util.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalvera.R;

public class StrikeTextView extends AppCompatTextView {

    public Paint paint;

    public StrikeTextView(Context context) {
        super(context);
    }

    public StrikeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public StrikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * paint is created only when strikeColor is present; its null state is what turns the line off
     * in onDraw.
     */
    public final void initAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.StrikeTextView, 0, 0);
        if (a.hasValue(R.styleable.StrikeTextView_strikeColor)) {
            int color = a.getColor(R.styleable.StrikeTextView_strikeColor, 0);
            float thickness = a.getFloat(R.styleable.StrikeTextView_strikeThickness, 1.5f);

            this.paint = new Paint();
            this.paint.setColor(color);
            // Density scaling: a thickness of 1.5 on a density-2.0 screen gives a 3 px stroke.
            this.paint.setStrokeWidth(thickness * getResources().getDisplayMetrics().density);
        }
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw runs first, so the line is painted over the text rather than under it.
        super.onDraw(canvas);
        if (this.paint != null)
            canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, this.paint);
    }
}
