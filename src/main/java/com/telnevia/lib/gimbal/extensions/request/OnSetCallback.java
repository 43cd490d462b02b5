/*
 * Result of a set request: success with no data, or an error message.
 */
package com.telnevia.lib.gimbal.extensions.request;

import androidx.annotation.NonNull;

public interface OnSetCallback {
    void onSuccess();

    void onFail(@NonNull String error);
}
