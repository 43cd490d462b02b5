/*
 * Gson-parsed pair of live and passive counts, each null when its key is absent, made Parcelable
 * through Parcelize.
 */
package com.jalvera.arch.model.estateproject.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectClassifiedCountResponse(

    @SerializedName("liveCount") var liveCount: Long? = null,
    @SerializedName("passiveCount") var passiveCount: Long? = null

) : Parcelable
