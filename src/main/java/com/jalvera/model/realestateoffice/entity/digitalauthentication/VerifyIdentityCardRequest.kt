/*
 * Bundles a user id, identity card data and a data-processing confirmation flag into one request,
 * with Gson JSON keys and Parcelable support for passing between components.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyIdentityCardRequest(
    @SerializedName("userId")
    var userId: Long?,
    @SerializedName("data")
    var data: VerifyIdentityCardData?,
    @SerializedName("confirmDataProcessing")
    var confirmDataProcessing: Boolean?
) : Parcelable
