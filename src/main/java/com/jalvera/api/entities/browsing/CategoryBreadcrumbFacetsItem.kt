/*
 * Holds one breadcrumb facet: seven numbered category levels and two integer ids, all nullable,
 * mapped by Gson and made Parcelable by Parcelize.
 */
package com.jalvera.api.entities.browsing

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The parameters are not in level order. Gson binds them by their SerializedName keys, but
 * positional constructor calls and componentN functions follow this order.
 */
@Parcelize
data class CategoryBreadcrumbFacetsItem(
    @SerializedName("categoryLevel1")
    val categoryLevel1: Long?,
    @SerializedName("categoryLevel0")
    val categoryLevel0: Long?,
    @SerializedName("categoryLevel5")
    val categoryLevel5: Long?,
    @SerializedName("categoryLevel4")
    val categoryLevel4: Long?,
    @SerializedName("categoryLevel3")
    val categoryLevel3: Long?,
    @SerializedName("categoryLevel2")
    val categoryLevel2: Long?,
    @SerializedName("categoryLevel6")
    val categoryLevel6: Long?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("criteriaCategoryId")
    val criteriaCategoryId: Int?
) : Parcelable
