package com.jalvera.arch.ui.view.sahibindenratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The star rating shown on the seller profile; a plain rating bar that shows the rating it is
 * given.
 */
public class JalveraRatingBar extends AppCompatRatingBar {

    public JalveraRatingBar(Context context) {
        super(context);
    }

    public JalveraRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JalveraRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
