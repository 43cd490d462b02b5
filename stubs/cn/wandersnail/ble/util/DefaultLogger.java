/*
 * Stand-in for easyble's DefaultLogger (BLE library, not served here): writes to the Android log
 * under its tag while enabled.
 */
package cn.wandersnail.ble.util;

import android.util.Log;

public class DefaultLogger implements Logger {

    private final String tag;
    private boolean enabled;

    public DefaultLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(int priority, int type, String msg) {
        if (enabled) {
            Log.println(priority, tag, msg);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
