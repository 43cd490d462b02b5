/*
 * Reads a value of type GD or writes one of type SD, reporting through callbacks.
 */
package com.telnevia.lib.gimbal.extensions.request;

import androidx.annotation.NonNull;

public interface ExtensionRequester<GD, SD> {
    void get(boolean force, OnGetCallback<GD> callback);

    void set(@NonNull SD data, OnSetCallback callback);
}
