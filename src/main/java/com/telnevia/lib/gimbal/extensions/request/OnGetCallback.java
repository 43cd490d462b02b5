/*
 * Result of a get request: the data read, or an error message.
 */
package com.telnevia.lib.gimbal.extensions.request;

import androidx.annotation.NonNull;

public interface OnGetCallback<D> {
    void onSuccess(@NonNull D data);

    void onFail(@NonNull String error);
}
