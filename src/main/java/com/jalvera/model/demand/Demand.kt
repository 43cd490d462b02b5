/*
 * One customer request tied to a project, read from JSON by Gson and Parcelable.
 */
package com.jalvera.model.demand

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * status defaults to NOTHING when omitted in Kotlin code but is nullable, so readers must handle
 * null.
 */
@Parcelize
data class Demand(
    @SerializedName("id")
    val demandId: Long,
    @SerializedName("projectId")
    val projectId: Long,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("userPhone")
    val userPhone: String,
    @SerializedName("projectName")
    val projectName: String,
    @SerializedName("status")
    val status: ProjectStatus? = ProjectStatus.NOTHING
) : Parcelable
