/*
 * Carries one nullable Int id that kotlinx.serialization can decode and Android can pass as a
 * Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ShoppingMakeOfferResponse(
    val id: Int?
) : Parcelable
