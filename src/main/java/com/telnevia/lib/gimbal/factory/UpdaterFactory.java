/*
 * Returns an Updater for updating a device with the given firmware, or null, which callers must
 * check before use.
 */
package com.telnevia.lib.gimbal.factory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevia.lib.gimbal.entity.Firmware;
import com.telnevia.lib.gimbal.ota.Updater;
import com.telnevia.lib.gimbal.transport.GimbalDevice;

public interface UpdaterFactory {
    @Nullable
    Updater getUpdater(@NonNull Context context, @NonNull GimbalDevice device, @NonNull Firmware firmware);
}
