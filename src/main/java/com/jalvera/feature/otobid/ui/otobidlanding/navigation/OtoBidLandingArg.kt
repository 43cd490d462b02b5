/*
 * Carries the optional inputs of the OtoBid landing screen so they can travel both as JSON in a
 * route and as a Parcelable in an intent.
 */
package com.jalvera.feature.otobid.ui.otobidlanding.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.OtoBidVehicleATSTransformData
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.TriggerPage
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OtoBidLandingArg(
    val trackId: String?,
    val triggerPage: TriggerPage?,
    val otoBidVehicleATSTransformData: OtoBidVehicleATSTransformData?,
    val preSelectedAddressUiModel: PreSelectedAddressUiModel?
) : BaseNavArg
