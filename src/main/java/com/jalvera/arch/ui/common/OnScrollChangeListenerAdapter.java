/*
 * Forwards the platform scroll callback, which exists only from API 23, unchanged to an
 * OnScrollChangeListenerCompat, so both helper paths report through one interface.
 */
package com.jalvera.arch.ui.common;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.M)
public class OnScrollChangeListenerAdapter implements View.OnScrollChangeListener {

    public final OnScrollChangeListenerCompat listener;

    public OnScrollChangeListenerAdapter(OnScrollChangeListenerCompat listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Arguments keep the same order: new offsets first, then the old ones.
        listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
