/*
 * A navigation argument that holds an optional support code, serializable to JSON and parcelable.
 */
package com.jalvera.feature.unusualaccesserror.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UnusualAccessErrorArg(
    val supportCode: String?
) : BaseNavArg
