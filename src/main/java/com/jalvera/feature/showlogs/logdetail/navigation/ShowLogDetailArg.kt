/*
 * Navigation argument with an optional id, both parcelable and JSON-serializable.
 */
package com.jalvera.feature.showlogs.logdetail.navigation

import com.jalvera.core.ui.BaseNavArg

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class ShowLogDetailArg(val id: String?) : BaseNavArg
