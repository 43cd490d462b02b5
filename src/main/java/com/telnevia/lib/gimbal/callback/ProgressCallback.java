package com.telnevia.lib.gimbal.callback;

/**
 * Receives how far an operation has got: progress out of total.
 */
public interface ProgressCallback {
    void onProgress(int progress, int total);
}
