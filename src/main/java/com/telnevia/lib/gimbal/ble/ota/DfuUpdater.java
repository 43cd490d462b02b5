package com.telnevia.lib.gimbal.ble.ota;

import com.telnevia.lib.gimbal.ota.Updater;

/**
 * An updater using Nordic DFU; each option left unset keeps the DFU library's default.
 */
public interface DfuUpdater extends Updater {
    void setForceDfu(boolean value);

    void setPacketsReceiptNotificationsEnabled(boolean value);

    void setKeepBond(boolean value);

    void setPacketsReceiptNotificationsValue(int value);
}
