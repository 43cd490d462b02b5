/*
 * Stand-in for easyble's EventObserver (BLE library, not served here): told the events of
 * Bluetooth and of connections; each method does nothing unless overridden.
 */
package cn.wandersnail.ble;

import java.util.UUID;

public interface EventObserver extends cn.wandersnail.commons.observer.Observer {

    default void onBluetoothAdapterStateChanged(int state) {
    }

    default void onConnectionStateChanged(Device device) {
    }

    default void onConnectFailed(Device device, int failType) {
    }

    default void onConnectTimeout(Device device, int type) {
    }

    default void onCharacteristicChanged(Device device, UUID service, UUID characteristic, byte[] value) {
    }

    default void onCharacteristicRead(Request request, byte[] value) {
    }

    default void onCharacteristicWrite(Request request, byte[] value) {
    }

    default void onMtuChanged(Request request, int mtu) {
    }

    default void onNotificationChanged(Request request, boolean enabled) {
    }

    default void onIndicationChanged(Request request, boolean enabled) {
    }

    /** Gives onRequestFailed without the GATT status, unless overridden. */
    default void onRequestFailed(Request request, int failType, int gattStatus, Object value) {
        onRequestFailed(request, failType, value);
    }

    default void onRequestFailed(Request request, int failType, Object value) {
    }
}
