/*
 * Carries one nullable Boolean that kotlinx.serialization can decode and Android can pass around
 * as a Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PostOffersStatusResponse(
    val isCONeeded: Boolean?
) : Parcelable
