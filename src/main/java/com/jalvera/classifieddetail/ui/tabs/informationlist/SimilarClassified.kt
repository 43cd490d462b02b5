/*
 * Defines a parcelable value type of four non-null strings: id, image URL, text and price.
 */
package com.jalvera.classifieddetail.ui.tabs.informationlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimilarClassified(
    val id: String,
    val imageUrl: String,
    val text: String,
    val price: String,
) : Parcelable
