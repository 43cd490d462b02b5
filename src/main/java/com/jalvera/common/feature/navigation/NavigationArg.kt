/*
 * Open base class for navigation arguments that can be both parcelled and serialized.
 */
package com.jalvera.common.feature.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
open class NavigationArg: Parcelable
