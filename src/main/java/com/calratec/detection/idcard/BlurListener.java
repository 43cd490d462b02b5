package com.calratec.detection.idcard;

/**
 * Receives the focus score of a captured crop, on the main thread.
 */
interface BlurListener {
    void completed(BlurResult result);
}
