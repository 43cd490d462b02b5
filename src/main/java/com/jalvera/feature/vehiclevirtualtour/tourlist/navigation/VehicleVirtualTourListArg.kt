/*
 * A navigation argument with no fields, both parcelable and serializable, with one shared
 * instance.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
object VehicleVirtualTourListArg : BaseNavArg
