/*
 * A text view that, when the StrikeTextView styleable sets a line color, draws a horizontal line
 * across its full width at half its height, on top of the text.
 */
package com.jalvera.util.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalvera.R;

public class StrikeTextView extends AppCompatTextView {

    public Paint strikePaint;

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

    public final void initAttributes(final AttributeSet attrs) {
        final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.StrikeTextView, 0, 0);

        // index 0: line color, index 1: line width in dp
        if (typedArray.hasValue(0)) {
            final int lineColor = typedArray.getColor(0, 0x000000);
            final float lineWidth = typedArray.getFloat(1, 1.5f);

            strikePaint = new Paint();
            strikePaint.setColor(lineColor);
            // Converts dp to pixels; for example, 1.5 dp at density 2 gives a 3-pixel stroke.
            strikePaint.setStrokeWidth(lineWidth * getResources().getDisplayMetrics().density);
        }

        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (strikePaint != null) {
            // Drawn after super.onDraw so the line lies over the text; integer division puts it at
            // the lower middle row for odd heights.
            canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, strikePaint);
        }
    }

}
