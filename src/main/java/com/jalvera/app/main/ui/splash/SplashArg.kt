/*
 * Declares the splash destination's navigation argument as a stateless object, serializable both
 * as JSON and as a Parcelable.
 */
package com.jalvera.app.main.ui.splash

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object SplashArg : BaseNavArg
