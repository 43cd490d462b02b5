/*
 * Stand-in for easyble's request callback (BLE library, not served here): told when a request
 * fails.
 */
package cn.wandersnail.ble.callback;

import cn.wandersnail.ble.Request;

public interface RequestCallback {

    void onRequestFailed(Request request, int failType, int gattStatus, Object value);
}
