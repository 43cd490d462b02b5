/*
 * Stand-in for easyble's Connection (BLE library, not served here): the link to one device. The
 * stand-in has no radio: no device gets connected, and a connection offers no GATT services, so
 * every request on it fails with "characteristic not found".
 */
package cn.wandersnail.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import cn.wandersnail.ble.callback.RequestCallback;
import cn.wandersnail.commons.poster.MethodInfo;

import java.util.UUID;

public class Connection {

    /** A request failed because the device has no such service or characteristic. */
    static final int REQUEST_FAIL_CHARACTERISTIC_NOT_FOUND = 2;
    /** A connection failed because the device cannot be reached. */
    static final int CONNECT_FAIL_DEVICE_UNREACHABLE = 1;

    private final EasyBLE easyBle;
    private final Device device;
    private final ConnectionConfiguration configuration;
    private final EventObserver observer;

    Connection(EasyBLE easyBle, Device device, ConnectionConfiguration configuration, EventObserver observer) {
        this.easyBle = easyBle;
        this.device = device;
        this.configuration = configuration;
        this.observer = observer;
    }

    public Device getDevice() {
        return device;
    }

    public ConnectionConfiguration getConnectionConfiguration() {
        return configuration;
    }

    public ConnectionState getConnectionState() {
        return device.getConnectionState();
    }

    void open() {
        changeState(ConnectionState.CONNECTING);
        changeState(ConnectionState.DISCONNECTED);
        if (observer != null) {
            observer.onConnectFailed(device, CONNECT_FAIL_DEVICE_UNREACHABLE);
        }
        easyBle.notify(new MethodInfo("onConnectFailed", new MethodInfo.Parameter(Device.class, device),
                new MethodInfo.Parameter(int.class, CONNECT_FAIL_DEVICE_UNREACHABLE)));
    }

    private void changeState(ConnectionState state) {
        device.setConnectionState(state);
        if (observer != null) {
            observer.onConnectionStateChanged(device);
        }
        easyBle.notify(new MethodInfo("onConnectionStateChanged", new MethodInfo.Parameter(Device.class, device)));
    }

    /** The GATT link; none, since there is no radio here. */
    public BluetoothGatt getGatt() {
        return null;
    }

    public BluetoothGattService getService(UUID service) {
        return null;
    }

    public BluetoothGattCharacteristic getCharacteristic(UUID service, UUID characteristic) {
        return null;
    }

    public void execute(Request request) {
        request.setDevice(device);
        RequestCallback callback = request.getCallback();
        if (callback != null) {
            callback.onRequestFailed(request, REQUEST_FAIL_CHARACTERISTIC_NOT_FOUND, 0, null);
            return;
        }
        if (observer != null) {
            observer.onRequestFailed(request, REQUEST_FAIL_CHARACTERISTIC_NOT_FOUND, 0, null);
        }
        easyBle.notify(new MethodInfo("onRequestFailed", new MethodInfo.Parameter(Request.class, request),
                new MethodInfo.Parameter(int.class, REQUEST_FAIL_CHARACTERISTIC_NOT_FOUND),
                new MethodInfo.Parameter(int.class, 0), new MethodInfo.Parameter(Object.class, null)));
    }

    /** Tries to connect again. */
    public void reconnect() {
        if (device.getConnectionState() != ConnectionState.RELEASED) {
            open();
        }
    }

    public void disconnect() {
        changeState(ConnectionState.DISCONNECTED);
    }

    /** Ends the connection for good. */
    public void release() {
        easyBle.forget(device);
        changeState(ConnectionState.RELEASED);
    }
}
