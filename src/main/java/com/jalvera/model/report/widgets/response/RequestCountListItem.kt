/*
 * Parcelable row holding a color integer, a title and a count.
 */
package com.jalvera.model.report.widgets.response

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class RequestCountListItem(
    val colorRes: Int,
    val title: String,
    val count: Int
) : Parcelable
