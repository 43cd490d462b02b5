/*
 * Image view that takes its height from its width whenever the width is exact and the height is
 * not, otherwise measuring normally.
 */
package com.jalvera.ui.publishing.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an exact width and a free height, use the width as height (capped by an AT_MOST height)
        if(widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = widthSize;
            if(heightMode == MeasureSpec.AT_MOST){
                // With an exact width of 300 and an AT_MOST height of 200 the view measures 300 by
                // 200; with an UNSPECIFIED height it measures 300 by 300.
                heightSize = Math.min(widthSize, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(widthSize, heightSize);
        } else{
            // An exact height, or any width that is not exact, keeps the standard
            // AppCompatImageView measurement.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
