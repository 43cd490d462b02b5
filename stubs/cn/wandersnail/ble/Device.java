/*
 * Stand-in for easyble's Device (BLE library, not served here): a Bluetooth device with its name,
 * address and connection state. Devices are equal when their addresses are.
 */
package cn.wandersnail.ble;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class Device implements Parcelable, Cloneable {

    private final BluetoothDevice originDevice;
    private String name;
    private String address;
    private ConnectionState connectionState = ConnectionState.DISCONNECTED;

    @SuppressWarnings("MissingPermission")
    public Device(BluetoothDevice originDevice) {
        this.originDevice = originDevice;
        if (originDevice != null) {
            this.address = originDevice.getAddress();
            try {
                this.name = originDevice.getName();
            } catch (SecurityException e) {
                this.name = null;
            }
        }
        if (this.name == null) {
            this.name = "";
        }
    }

    public BluetoothDevice getOriginDevice() {
        return originDevice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    /** Whether the link is up (services found; the stand-in has no state in between). */
    public boolean isConnected() {
        return connectionState == ConnectionState.SERVICE_DISCOVERED;
    }

    void setConnectionState(ConnectionState state) {
        connectionState = state;
    }

    /** Reads back what writeToParcel wrote after the original device. */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        address = in.readString();
        connectionState = ConnectionState.values()[in.readInt()];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(originDevice, flags);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(connectionState.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && address != null && address.equals(((Device) o).address);
    }

    @Override
    public int hashCode() {
        return address == null ? 0 : address.hashCode();
    }
}
