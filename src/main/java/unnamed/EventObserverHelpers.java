/*
 * Offers one static method per EventObserver event used here. Each takes the observer first, then
 * the event's Device or Request, then its values. The bodies are empty: nothing is forwarded to
 * the observer, no state is kept, and the byte arrays are never read.
 */
package unnamed;

import cn.wandersnail.ble.Device;
import cn.wandersnail.ble.EventObserver;
import cn.wandersnail.ble.Request;

import java.util.UUID;

/**
 * No-op stubs for EventObserver callbacks.
 */
public abstract class EventObserverHelpers {

    public static void onBluetoothStateChanged(EventObserver observer, int state) {
    }

    public static void onScanError(EventObserver observer, int errorCode) {
    }

    public static void onDeviceConnected(EventObserver observer, Device device) {
    }

    public static void onConnectionStateChanged(EventObserver observer, Device device, int status) {
    }

    public static void onMtuChanged(EventObserver observer, Device device, int mtu) {
    }

    public static void onRssiRead(EventObserver observer, Device device, int rssi) {
    }

    public static void onRequestFailed(EventObserver observer, Request request, int failReason) {
    }

    /**
     * Takes the result code and then the data. onRequestCompleted below puts failReason between
     * those two, so the argument order differs between the two methods.
     */
    public static void onRequestResult(EventObserver observer, Request request, int resultCode, Object data) {
    }

    public static void onRequestCompleted(EventObserver observer, Request request, int resultCode, int failReason, Object data) {
    }

    public static void onCharacteristicReadSuccess(EventObserver observer, Request request, byte[] data) {
    }

    public static void onCharacteristicWriteSuccess(EventObserver observer, Request request, byte[] data) {
    }

    public static void onNotificationStateChanged(EventObserver observer, Request request, boolean enable) {
    }

    /**
     * This is the only data event here that takes a Device together with service and
     * characteristic UUIDs. The read, write and descriptor events take a Request instead.
     */
    public static void onCharacteristicChanged(EventObserver observer, Device device, UUID serviceUuid, UUID characteristicUuid, byte[] data) {
    }

    public static void onDescriptorReadSuccess(EventObserver observer, Request request, byte[] data) {
    }

    public static void onIndicationStateChanged(EventObserver observer, Request request, boolean enable) {
    }

    /**
     * current and total are not compared with each other, so any pair is accepted.
     */
    public static void onRequestProgress(EventObserver observer, Request request, int current, int total) {
    }

    public static void onRequestTimeout(EventObserver observer, Request request, int retryCount) {
    }
}
