/*
 * A stateless navigation argument for the services screen that is serializable as JSON and
 * parcelable.
 */
package com.jalvera.feature.sahi360.services.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object Sahi360ServicesArg : BaseNavArg
