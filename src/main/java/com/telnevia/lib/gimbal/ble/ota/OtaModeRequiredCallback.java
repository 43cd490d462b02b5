package com.telnevia.lib.gimbal.ble.ota;

import com.telnevia.lib.gimbal.ota.Updater;

/**
 * An update callback that is told when the user must put the device into OTA mode by hand.
 */
public interface OtaModeRequiredCallback extends Updater.Callback {
    void onOtaModeRequired();
}
