/*
 * Stand-in for easyble's ConnectionState (BLE library, not served here).
 */
package cn.wandersnail.ble;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    SCANNING_FOR_RECONNECTION,
    SERVICE_DISCOVERED,
    RELEASED
}
