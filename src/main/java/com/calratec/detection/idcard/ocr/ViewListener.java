package com.calratec.detection.idcard.ocr;

import android.graphics.Rect;

/**
 * Told where the capture hint is drawn, in the detection view's coordinates.
 */
public interface ViewListener {
    void onViewDrawn(Rect rect);
}
