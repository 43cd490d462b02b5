package com.telnevia.lib.gimbal.ota;

/**
 * An updater that hands the device a download URL, which the device fetches over Wi-Fi.
 */
public interface SendUrlUpdater extends Updater {

    interface Callback extends Updater.Callback {
        /**
         * The device needs a Wi-Fi network configured before it can download.
         */
        void onConfigureWifiRequired();

        /**
         * The device did not connect to Wi-Fi in time; it is tried again.
         */
        void onWifiConnectTimeout();
    }
}
