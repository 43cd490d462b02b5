/*
 * Holds the preview screen's state by reading the JSON string that navigation stored under "arg"
 * and exposing its url.
 */
package com.jalvera.feature.vehiclevirtualtourweb.preview

import androidx.lifecycle.SavedStateHandle
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.feature.vehiclevirtualtourweb.preview.navigation.VehicleVirtualWebPreviewArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.serialization.json.Json

@HiltViewModel
class VehicleVirtualWebPreviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : SahiViewModel(savedStateHandle) {

    /**
     * Decoded once at construction with the NavType from this same package; a missing entry leaves
     * it null, so getPreviewUrl then returns an empty string.
     */
    val navArg: VehicleVirtualWebPreviewArg? =
        savedStateHandle.get<String>("arg")?.let {
            val json = Json {
                encodeDefaults = true
                ignoreUnknownKeys = true
                isLenient = false
            }

            VehicleVirtualWebPreviewArgNavType(true, json).parseValue(it)
        } as VehicleVirtualWebPreviewArg?

    fun getPreviewUrl() = navArg?.url ?: ""
}
