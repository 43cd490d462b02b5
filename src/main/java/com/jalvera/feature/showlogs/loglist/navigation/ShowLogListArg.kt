/*
 * Field-less parcelable, serializable navigation argument that identifies the log list
 * destination.
 */
package com.jalvera.feature.showlogs.loglist.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data object ShowLogListArg : BaseNavArg
