/*
 * Request body that nests VerifyIdentityCardHologramData under the JSON key data beside a userId.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyIdentityCardHologramRequest(

    @SerializedName("userId")
    var userId: Long?,

    @SerializedName("data")
    var data: VerifyIdentityCardHologramData?

) : Parcelable
