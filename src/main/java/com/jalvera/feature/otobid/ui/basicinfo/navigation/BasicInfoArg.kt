/*
 * Parcelable, serializable navigation argument with all fields nullable; the internal constructor
 * means only this module can build one.
 */
package com.jalvera.feature.otobid.ui.basicinfo.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BasicInfoArg internal constructor(
    val trackId: String?,
    val preValuationId: String?,
    val preSelectedKm: String?,
    val preSelectedAddressUiModel: PreSelectedAddressUiModel?
) : BaseNavArg
