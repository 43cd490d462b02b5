/*
 * A navigation argument that can be serialized and parceled.
 */
package com.jalvera.feature.london.ui.buynow.list.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so receivers must handle any missing value.
 */
@Serializable
@Parcelize
class BuyNowListArg(
    val trackId: String?,
    val hasAddOnPackage: Boolean?,
    val sessionId: Long?
) : BaseNavArg
