/*
 * A navigation argument with an optional title that can go into an Android Parcel and also be
 * written as JSON.
 */
package com.jalvera.feature.accountinformation.personalinformation.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PersonalInformationArg(
    val title: String?,
) : BaseNavArg
