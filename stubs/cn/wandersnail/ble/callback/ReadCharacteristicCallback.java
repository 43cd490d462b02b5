/*
 * Stand-in for easyble's ReadCharacteristicCallback (BLE library, not served here).
 */
package cn.wandersnail.ble.callback;

import cn.wandersnail.ble.Request;

public interface ReadCharacteristicCallback extends RequestCallback {

    void onCharacteristicRead(Request request, byte[] value);
}
