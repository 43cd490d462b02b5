/*
 * Stand-in for indicatorseekbar's Indicator (jcenter library, not served here): holds the view
 * inflated from the seek bar's isb_indicator_content_layout attribute, which b() returns.
 */
package com.warkiz.widget;

import android.view.View;

public class Indicator {

    private final View contentView;

    Indicator(View contentView) {
        this.contentView = contentView;
    }

    public View b() {
        return contentView;
    }
}
