/*
 * Holds the terms text as a navigation argument that can be both JSON-serialized and parceled.
 */
package com.jalvera.feature.vehiclevirtualtour.terms.navigation

import com.jalvera.core.ui.BaseNavArg

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VehicleVirtualTourTermsArg(
    val termsText: String
) : BaseNavArg
