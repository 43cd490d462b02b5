package com.telnevia.lib.gimbal.callback;

import androidx.annotation.Nullable;

/**
 * Receives the bytes an operation read, or null when it failed.
 */
public interface ByteArrayCallback {
    void onCall(@Nullable byte[] value);
}
