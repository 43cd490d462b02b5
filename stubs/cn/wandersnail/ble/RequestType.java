/*
 * Stand-in for easyble's RequestType (BLE library, not served here).
 */
package cn.wandersnail.ble;

public enum RequestType {
    READ_CHARACTERISTIC,
    WRITE_CHARACTERISTIC,
    SET_NOTIFICATION,
    SET_INDICATION,
    CHANGE_MTU
}
