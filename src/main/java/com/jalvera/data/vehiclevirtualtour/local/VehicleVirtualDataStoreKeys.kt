/*
 * Holds the preference keys for three boolean flags that control whether info screens are shown.
 * The stores use these keys to read and write.
 */
package com.jalvera.data.vehiclevirtualtour.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

object VehicleVirtualDataStoreKeys {
    /**
     * The string names below are the names saved on disk. Renaming one makes the stored value
     * unreachable, so it reads as the default.
     */
    private val virtualTourInfoShowState =
        booleanPreferencesKey("virtual_tour_info_show_state")
    private val introShowState =
        booleanPreferencesKey("intro_show_state")

    private val showRotationPreviewInfo =
        booleanPreferencesKey("show_rotation_preview_info")


    /**
     * The getters hand out the private keys, so callers can't swap in other key instances.
     */
    fun getVirtualTourInfoShowState(): Preferences.Key<Boolean> = virtualTourInfoShowState
    fun getIntroShowState(): Preferences.Key<Boolean> = introShowState
    fun getShowRotationPreviewInfo(): Preferences.Key<Boolean> = showRotationPreviewInfo


}
