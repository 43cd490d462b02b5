/*
 * Navigation argument for the touch point screen, sent as JSON or as a Parcelable.
 */
package com.jalvera.feature.london.ui.pro.touchpoint.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class LondonProTouchPointArg(val trackId: String?, val hasAddOnPackage: Boolean?) : BaseNavArg
