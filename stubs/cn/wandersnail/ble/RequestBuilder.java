/*
 * Stand-in for easyble's RequestBuilder (BLE library, not served here).
 */
package cn.wandersnail.ble;

import cn.wandersnail.ble.callback.RequestCallback;

import java.util.UUID;

public class RequestBuilder<T extends RequestCallback> {

    private final RequestType type;
    private final UUID service;
    private final UUID characteristic;
    private final byte[] value;
    private String tag;
    private T callback;
    private WriteOptions writeOptions;

    RequestBuilder(RequestType type, UUID service, UUID characteristic, byte[] value) {
        this.type = type;
        this.service = service;
        this.characteristic = characteristic;
        this.value = value;
    }

    public RequestBuilder<T> setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder<T> setCallback(T callback) {
        this.callback = callback;
        return this;
    }

    /** How a write request sends its data. */
    public RequestBuilder<T> setWriteOptions(WriteOptions options) {
        this.writeOptions = options;
        return this;
    }

    /**
     * This stub drops the options given to setWriteOptions, while easyble passes them on to shape
     * how the write is sent.
     */
    public Request build() {
        return new Request(type, service, characteristic, value, tag, callback);
    }
}
