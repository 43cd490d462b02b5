/*
 * Bundles the values handed to city and town selection on navigation, as both Parcelable and
 * kotlinx-serializable.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.ExpertiseCityUiModel
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so the receiving screen must cope with any of them missing.
 */
@Parcelize
@Serializable
internal data class CityTownSelectionArg(
    val trackId: String?,
    val preValuationId: String?,
    val preSelectedAddressUiModel: PreSelectedAddressUiModel?,
    val expertiseCities: List<ExpertiseCityUiModel>?
) : BaseNavArg
