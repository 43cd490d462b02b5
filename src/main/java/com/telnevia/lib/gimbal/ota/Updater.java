/*
 * Contract for a firmware update: setters tune package size, package write delay and request
 * timeout, a Callback receives start, progress, log, connection-state and finishing events plus a
 * success, failure or cancel outcome, and start, cancel and release drive the run.
 */
package com.telnevia.lib.gimbal.ota;

import androidx.annotation.NonNull;

import com.telnevia.lib.gimbal.callback.ProgressCallback;

public interface Updater {
    /**
     * Eight transfer modes, grouped by name as BLE OTA, file sending or URL sending.
     */
    int MODE_BLE_OTA_ELET = 0;
    int MODE_BLE_OTA_ACTIONS = 1;
    int MODE_SEND_FILE_G6 = 2;
    int MODE_SEND_FILE_AK = 3;
    int MODE_SEND_URL_WG2X = 4;
    int MODE_SEND_URL_AK = 5;
    int MODE_BLE_OTA_DFU = 6;
    int MODE_BLE_OTA_BAIRUI = 7;

    interface Callback extends ProgressCallback {
        void onStart();
        void onSuccess();
        /**
         * 升级失败
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onFail(int code, @NonNull String message);
        /**
         * @param message 错误信息
         */
        @Deprecated
        void onFail(@NonNull String message);
        void onCancel();
        void onFinishing();

        void onLog(int code, @NonNull String message);

        void onConnectionStateChange(int connectionState);
    }

    void setPackageSize(int size);
    int getPackageSize();

    void setWaitSuccessPushCmdRequired(boolean waitSuccessPushCmdRequired);

    void setPackageWriteDelayMillis(int millis);
    int getPackageWriteDelayMillis();

    void setRequestTimeoutMillis(int millis);
    int getRequestTimeoutMillis();

    boolean isUpdating();
    void start();
    void cancel();
    void setCallback(Updater.Callback callback);
    void enableLog();
    void setTarget(int target);
    /**
     * 升级完成后不销毁底层连接
     */
    void disableDestroyConnectionAfterFinish();

    void release();
}
