package com.telnevia.lib.gimbal.callback;

/**
 * Receives whether an operation succeeded.
 */
public interface BoolCallback {
    void onCall(boolean result);
}
