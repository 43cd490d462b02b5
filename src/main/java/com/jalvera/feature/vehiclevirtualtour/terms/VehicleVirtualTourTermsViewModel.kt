/*
 * Reads the terms argument from saved state and exposes its text to the terms screen.
 */
package com.jalvera.feature.vehiclevirtualtour.terms

import androidx.lifecycle.SavedStateHandle
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.feature.vehiclevirtualtour.terms.navigation.VehicleVirtualTourTermsArg
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.serialization.json.Json
import javax.inject.Inject

@HiltViewModel
class VehicleVirtualTourTermsViewModel @Inject constructor(
    savedState: SavedStateHandle,
) : SahiViewModel(savedState) {

    /**
     * The JSON string under "arg" is decoded once, at construction, with the shared config; a
     * missing key leaves both properties null.
     */
    val navArg: VehicleVirtualTourTermsArg? = savedState.get<String>("arg")
        ?.let { arg ->
            VehicleVirtualTourTermsNavType(
                json = Json(builderAction = VehicleVirtualTourTermsJsonConfig.configureJson())
            ).parseValue(arg)
        }

    val terms: String? = navArg?.termsText
}
