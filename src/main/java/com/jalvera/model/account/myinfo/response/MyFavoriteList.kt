/*
 * Holds one favorite folder entry, filled by Gson from its JSON keys, with share info, folder
 * detail, item count and image string, and passed between Android components as a Parcelable.
 */
package com.jalvera.model.account.myinfo.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.favorites.entity.FolderShareInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyFavoriteList(
        @field:SerializedName("folderSharedInfo")
        var folderSharedInfo: FolderShareInfo? = null,

        @field:SerializedName("favoriteClassifiedFolder")
        var detail: MyFavoriteListDetail? = null,

        @field:SerializedName("favoriteCount")
        var size: Int = 0,

        @field:SerializedName("classifiedImage")
        var thumbNail: String? = null
) : Parcelable {
    /**
     * Rebuilds an instance by reading share info, detail, count and image in that order, which
     * must match the write order.
     */
    constructor(`in`: Parcel) : this() {
        folderSharedInfo = `in`.readParcelable(FolderShareInfo::class.java.classLoader)
        detail = `in`.readParcelable(MyFavoriteListDetail::class.java.classLoader)
        size = `in`.readInt()
        thumbNail = `in`.readString()
    }
}
