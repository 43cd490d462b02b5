/*
 * Stand-in for easyble's Request (BLE library, not served here): a GATT request to a device.
 */
package cn.wandersnail.ble;

import cn.wandersnail.ble.callback.RequestCallback;

import java.util.UUID;

public class Request {

    private final RequestType type;
    private final UUID service;
    private final UUID characteristic;
    private final byte[] value;
    private final String tag;
    private final RequestCallback callback;
    private Device device;

    Request(RequestType type, UUID service, UUID characteristic, byte[] value, String tag, RequestCallback callback) {
        this.type = type;
        this.service = service;
        this.characteristic = characteristic;
        this.value = value;
        this.tag = tag;
        this.callback = callback;
    }

    public RequestType getType() {
        return type;
    }

    public UUID getService() {
        return service;
    }

    public UUID getCharacteristic() {
        return characteristic;
    }

    public String getTag() {
        return tag;
    }

    public Device getDevice() {
        return device;
    }

    void setDevice(Device device) {
        this.device = device;
    }

    RequestCallback getCallback() {
        return callback;
    }
}
