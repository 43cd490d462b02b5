/*
 * Navigation argument with an optional track id, both parcelable and JSON-serializable.
 */
package com.jalvera.feature.london.ui.buyer.list.navigation

import com.jalvera.core.ui.BaseNavArg

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class BuyerSearchArg(val trackId: String?) : BaseNavArg
