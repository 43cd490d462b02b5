/*
 * Stand-in for easyble's ConnectionConfiguration (BLE library, not served here): how a connection
 * is made and kept, as set.
 */
package cn.wandersnail.ble;

public class ConnectionConfiguration {

    private boolean autoReconnect = true;
    private int reconnectImmediatelyMaxTimes = 3;
    private int connectTimeoutMillis = 10000;
    private boolean useAutoConnect;

    public ConnectionConfiguration setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
        return this;
    }

    public ConnectionConfiguration setReconnectImmediatelyMaxTimes(int times) {
        this.reconnectImmediatelyMaxTimes = times;
        return this;
    }

    public ConnectionConfiguration setConnectTimeoutMillis(int millis) {
        this.connectTimeoutMillis = millis;
        return this;
    }

    public ConnectionConfiguration setUseAutoConnect(boolean useAutoConnect) {
        this.useAutoConnect = useAutoConnect;
        return this;
    }
}
