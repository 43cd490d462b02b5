/*
 * Stand-in for easyble's Logger (BLE library, not served here).
 */
package cn.wandersnail.ble.util;

public interface Logger {

    void log(int priority, int type, String msg);
}
