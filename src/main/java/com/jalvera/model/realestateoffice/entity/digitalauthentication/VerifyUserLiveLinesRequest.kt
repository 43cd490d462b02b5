/*
 * Wraps VerifyUserLiveLinesData with a user id; unlike userId, data is non-null, so the
 * constructor always requires it.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyUserLiveLinesRequest(
    @SerializedName("userId")
    var userId: Long?,
    @SerializedName("data")
    var data: VerifyUserLiveLinesData
) : Parcelable
