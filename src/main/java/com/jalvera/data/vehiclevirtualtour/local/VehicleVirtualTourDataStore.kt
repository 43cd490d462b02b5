/*
 * Reads and writes the three info-screen flags in the shared preferences DataStore.
 */
package com.jalvera.data.vehiclevirtualtour.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.jalvera.core.extensions.getValueFlow
import com.jalvera.core.extensions.setValue
import kotlinx.coroutines.flow.firstOrNull

/**
 * Each getter takes only the first value from the key's flow, so it gives a one-time snapshot, not
 * updates. A null first value, or a flow that ends without one, reads as false. Every flag
 * therefore stays false until a setter stores true. Each setter writes one key through the shared
 * setValue extension.
 */
class VehicleVirtualTourDataStore constructor(private val dataStore: DataStore<Preferences>) {
    suspend fun isShowVirtualTourInfo() =
        dataStore.getValueFlow(VehicleVirtualDataStoreKeys.getVirtualTourInfoShowState()).firstOrNull()
            ?: false

    suspend fun setShowVirtualTourInfo(show: Boolean) {
        dataStore.setValue(VehicleVirtualDataStoreKeys.getVirtualTourInfoShowState(), show)
    }

    suspend fun isShowIntro() =
        dataStore.getValueFlow(VehicleVirtualDataStoreKeys.getIntroShowState()).firstOrNull()
            ?: false

    suspend fun setShowIntro(show: Boolean) {
        dataStore.setValue(VehicleVirtualDataStoreKeys.getIntroShowState(), show)

    }

    suspend fun isShowPreviewRotationInfo() =
        dataStore.getValueFlow(VehicleVirtualDataStoreKeys.getShowRotationPreviewInfo()).firstOrNull()
            ?: false

    suspend fun setShowPreviewRotationInfo(show: Boolean) {
        dataStore.setValue(VehicleVirtualDataStoreKeys.getShowRotationPreviewInfo(), show)
    }

}
