/*
 * Paging metadata Gson maps from JSON keys: total result count, current offset and page size, each
 * defaulting to zero.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Paging(
                @SerializedName("totalResults") var totalResults: Int = 0,
                @SerializedName("pagingOffset") var pagingOffset: Int = 0,
                @SerializedName("pagingSize") var pagingSize: Int = 0
) : Parcelable
