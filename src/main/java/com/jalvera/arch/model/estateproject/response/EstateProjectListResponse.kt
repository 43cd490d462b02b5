/*
 * Pairs the server's totalCount with the list of project entries; either stays null when its key
 * is absent.
 */
package com.jalvera.arch.model.estateproject.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectListResponse(

    @SerializedName("totalCount") var totalCount: Long? = null,
    @SerializedName("objects") var objects: List<EstateProjectListObject>? = null

) : Parcelable
