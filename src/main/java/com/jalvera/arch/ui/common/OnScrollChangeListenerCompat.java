/*
 * Callback that receives a view with its new scroll offsets followed by the previous ones.
 */
package com.jalvera.arch.ui.common;

import android.view.View;

public interface OnScrollChangeListenerCompat {

    void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
