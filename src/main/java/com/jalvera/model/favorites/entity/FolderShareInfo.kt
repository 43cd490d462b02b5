/*
 * Describes a folder's sharing state. Gson reads JSON key sharedWiths into sharedWith, and both
 * flags default to false when their keys are absent.
 */
package com.jalvera.model.favorites.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FolderShareInfo(
    @SerializedName("sharedWiths")
    var sharedWith: List<FolderShareWith>? = null,
    @SerializedName("sharedFolder")
    var isSharedFolder: Boolean = false,
    @SerializedName("folderOwner")
    var isFolderOwner: Boolean = false
) : Parcelable
