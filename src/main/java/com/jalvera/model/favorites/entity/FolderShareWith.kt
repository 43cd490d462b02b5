/*
 * Identifies one user a folder is shared with, mapping JSON userId to id; both fields are
 * nullable.
 */
package com.jalvera.model.favorites.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FolderShareWith(
    @SerializedName("userId")
    var id: Long? = null,
    @SerializedName("email")
    var email: String? = null
) : Parcelable
