/*
 * A BluetoothGattCallback whose callbacks drive one transfer as a chain: a successful connection
 * requests discovery, discovery picks the characteristics and enables notifications, and each
 * descriptor or characteristic write confirmation calls writeNext for the following packet. The
 * fields offset, lastProgress and finished carry that state across callbacks, and nothing resets
 * them, so an instance serves one transfer. Through finished, at most one of onOTASuccess and
 * onOTAFail is reported.
 */
package com.telnevia.lib.gimbal.ble.ota.bairui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.util.Arrays;
import java.util.UUID;

/**
 * Firmware transfer over the BaiRui OTA service (0xFF10): once connected it discovers the
 * services, turns on notifications of the service's notify characteristic, then writes the
 * firmware image in 20-byte packets to the service's write characteristic, one packet after the
 * previous write is confirmed, and reports the progress in percent. A missing service, a failed
 * write or a link lost before the last packet ends the transfer with an error code.
 */
@SuppressLint("MissingPermission")
public class BluetoothIBridgeOTA extends BluetoothGattCallback {
    public static final UUID OTA_SERVICE = UUID.fromString("0000ff10-0000-1000-8000-00805f9b34fb");
    /**
     * The standard Client Characteristic Configuration descriptor; writing it turns on
     * notifications.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * The payload of one write at the default ATT MTU of 23 bytes, less the 3-byte header.
     */
    private static final int PACKET_SIZE = 20;

    /**
     * ERROR_CONNECT also comes from BleBaseAdapter when connectGatt returns null.
     */
    public static final int ERROR_CONNECT = 1;
    public static final int ERROR_NO_SERVICE = 2;
    public static final int ERROR_WRITE = 3;
    public static final int ERROR_DISCONNECTED = 4;

    /**
     * What the transfer reports, on the Bluetooth thread.
     */
    public interface Callback {
        void onConnect();

        void onDisconnect();

        void onServiceDiscover();

        /**
         * Percent of bytes queued, 0 to 100, called only when the value changes.
         */
        void onOTAProgress(int progress);

        void onOTAFail(int errorCode);

        void onOTASuccess();

        void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

        void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    }

    private final byte[] firmware;
    private final Callback callback;
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Index of the first byte not yet sent; advanced only after writeCharacteristic accepted the
     * packet.
     */
    private int offset;
    /**
     * Starts at -1 so the first progress is reported even when it is 0.
     */
    private int lastProgress = -1;
    /**
     * Set on success or failure; afterwards writeNext and fail do nothing, so a disconnect after
     * success reports no error.
     */
    private boolean finished;

    public BluetoothIBridgeOTA(byte[] firmware, Callback callback) {
        this.firmware = firmware;
        this.callback = callback;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            callback.onConnect();
            // A refused discovery request brings no onServicesDiscovered, so the transfer fails
            // here.
            if (!gatt.discoverServices()) {
                fail(ERROR_NO_SERVICE);
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            callback.onDisconnect();
            // A link dropped with GATT_SUCCESS status gives ERROR_DISCONNECTED; any other status
            // gives ERROR_CONNECT.
            fail(status == BluetoothGatt.GATT_SUCCESS ? ERROR_DISCONNECTED : ERROR_CONNECT);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // A failed discovery counts as a missing service.
        BluetoothGattService service = status == BluetoothGatt.GATT_SUCCESS ? gatt.getService(OTA_SERVICE) : null;
        if (service == null) {
            fail(ERROR_NO_SERVICE);
            return;
        }
        BluetoothGattCharacteristic notify = null;
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            int properties = characteristic.getProperties();
            // The first characteristic with either write property receives the packets and the
            // first with notify gets notifications; one characteristic can be both.
            if (writeCharacteristic == null && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                    | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                writeCharacteristic = characteristic;
            }
            if (notify == null && (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                notify = characteristic;
            }
        }
        if (writeCharacteristic == null) {
            fail(ERROR_NO_SERVICE);
            return;
        }
        callback.onServiceDiscover();
        BluetoothGattDescriptor descriptor = notify == null ? null : notify.getDescriptor(CLIENT_CONFIG);
        // With notifications enabled, the first packet waits for onDescriptorWrite; if the
        // descriptor is missing or a step is refused, sending starts at once.
        if (descriptor != null && gatt.setCharacteristicNotification(notify, true)) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (gatt.writeDescriptor(descriptor)) {
                return;
            }
        }
        writeNext(gatt);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // The status is not checked: any descriptor write result starts the transfer.
        writeNext(gatt);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        callback.onCharacteristicWrite(gatt, characteristic, status);
        if (status != BluetoothGatt.GATT_SUCCESS) {
            fail(ERROR_WRITE);
        } else {
            writeNext(gatt);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        callback.onCharacteristicChanged(gatt, characteristic);
    }

    @SuppressWarnings("deprecation")
    private void writeNext(BluetoothGatt gatt) {
        if (finished) {
            return;
        }
        // Reached only once the last packet's write is confirmed, since offset passes the end as
        // it is queued; an empty image succeeds on the first call.
        if (offset >= firmware.length) {
            finished = true;
            callback.onOTASuccess();
            return;
        }
        int end = Math.min(offset + PACKET_SIZE, firmware.length);
        writeCharacteristic.setValue(Arrays.copyOfRange(firmware, offset, end));
        // Write with response, so onCharacteristicWrite confirms each packet before the next is
        // sent.
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        if (!gatt.writeCharacteristic(writeCharacteristic)) {
            fail(ERROR_WRITE);
            return;
        }
        offset = end;
        // Long arithmetic keeps offset * 100 from overflowing. For a 5000-byte image, packets one
        // and two give 0 (reported once) and packet three gives 1; 100 comes when the last packet
        // is queued, before onOTASuccess.
        int progress = (int) (offset * 100L / firmware.length);
        if (progress != lastProgress) {
            lastProgress = progress;
            callback.onOTAProgress(progress);
        }
    }

    private void fail(int errorCode) {
        if (!finished) {
            finished = true;
            callback.onOTAFail(errorCode);
        }
    }
}
