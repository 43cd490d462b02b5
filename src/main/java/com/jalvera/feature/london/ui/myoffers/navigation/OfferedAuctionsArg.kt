/*
 * Navigation argument with an optional track id, Parcelable for intent extras and serializable for
 * the route's JSON.
 */
package com.jalvera.feature.london.ui.myoffers.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal class OfferedAuctionsArg(
  public final val trackId: String?
) : BaseNavArg
