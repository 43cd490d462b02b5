package com.calratec.detection.idcard;

import android.graphics.Bitmap;

/**
 * A captured crop with the focus score the blur model gave it (higher is sharper).
 */
class BlurResult {
    private final Bitmap captured;
    private final Float score;

    BlurResult(Bitmap captured, Float score) {
        this.captured = captured;
        this.score = score;
    }

    Bitmap getCaptured() {
        return captured;
    }

    float getScore() {
        return score;
    }
}
