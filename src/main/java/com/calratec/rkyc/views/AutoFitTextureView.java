package com.calratec.rkyc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A camera preview texture a host can hand to a capture fragment.
 */
public class AutoFitTextureView extends TextureView {

    public AutoFitTextureView(Context context) {
        super(context);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
