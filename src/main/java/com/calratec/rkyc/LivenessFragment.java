package com.calratec.rkyc;

import android.graphics.drawable.GradientDrawable;

import com.calratec.rkyc.views.AutoFitTextureView;

/**
 * The liveness capture the host adds: the Camera1 implementation, which previews into the
 * surface of its own layout. mTextureView is taken from the host and kept for it; the Camera1
 * preview does not draw into it.
 */
public class LivenessFragment extends LivenessFragmentForCamera1 {

    public AutoFitTextureView mTextureView;

    /**
     * Shapes the face outline layers can take.
     */
    public enum Shape {
        OVAL(GradientDrawable.OVAL),
        LINE(GradientDrawable.LINE),
        RECTANGLE(GradientDrawable.RECTANGLE),
        RING(GradientDrawable.RING);

        public int shape;

        Shape(int shape) {
            this.shape = shape;
        }
    }
}
