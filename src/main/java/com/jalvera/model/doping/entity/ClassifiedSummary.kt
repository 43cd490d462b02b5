/*
 * Parcelable data class holding a listing's nullable id, title, image, category and doping source,
 * plus a secure-trade flag.
 */
package com.jalvera.model.doping.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedSummary(
    val id: Long?,
    val title: String?,
    val imageUrl: String?,
    val isSecureTrade: Boolean,
    val categoryId:String?,
    val dopingSource:String?
) : Parcelable {


}
