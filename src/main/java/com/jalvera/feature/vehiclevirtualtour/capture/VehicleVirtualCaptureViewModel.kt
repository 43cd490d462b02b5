/*
 * Holds the vehicle virtual capture screen's argument and builds its capture settings. At
 * construction it reads the arg string from saved state, decodes it with
 * VehicleVirtualCaptureArgNavType and exposes the tour name. buildConfig then turns an optional
 * photo count into a VVTConfig that has fixed settings and a derived angle step.
 */
package com.jalvera.feature.vehiclevirtualtour.capture

import androidx.lifecycle.SavedStateHandle
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.feature.vehiclevirtualtour.capture.navigation.VehicleVirtualCaptureArg
import com.jalvera.vehiclevirtualtour.VVTConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.serialization.json.Json

@HiltViewModel
class VehicleVirtualCaptureViewModel @Inject constructor(
    savedState: SavedStateHandle,
) : SahiViewModel(savedState) {
    /**
     * Both values are read only once, at construction. A missing key leaves both arg and argValue
     * null.
     */
    val arg: VehicleVirtualCaptureArg? = savedStateHandle.get<String>("arg")
        ?.let {
            VehicleVirtualCaptureArgNavType(true, Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }).parseValue(it)
        } as VehicleVirtualCaptureArg?
    val argValue: String? = arg?.tourName

    /**
     * The angle step uses integer division: 36 photos give 360 / 36 = 10 degrees, 7 give 51, and 0
     * throws ArithmeticException.
     */
    fun buildConfig(photoCount: Int?): VVTConfig {
        // Angle between shots; 10 degrees when no photo count is given
        val config = VVTConfig.Builder()
            .setTimerEnabled(false)
            .setTargetProgress(98)
            .setAutoCaptureEnabled(false)
            .setAboveGroundAutoCaptureEnabled(false)
            .setCameraApertureEnabled(true)
            .setPhotoQuality(VVTConfig.PhotoQuality(1280, 720))
            .setAngleStepDegrees(photoCount?.let { 360 / it } ?: 10)
            .setCameraMovementSensitivity(true)
            .setFramesPerSecond(4)
            .setGyroscopeEnabled(true)
            .build()

        return config
    }
    companion object
}
