/*
 * Stand-in for easyble's WriteCharacteristicCallback (BLE library, not served here).
 */
package cn.wandersnail.ble.callback;

import cn.wandersnail.ble.Request;

public interface WriteCharacteristicCallback extends RequestCallback {

    void onCharacteristicWrite(Request request, byte[] value);
}
