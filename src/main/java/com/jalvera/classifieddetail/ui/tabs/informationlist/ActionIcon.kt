/*
 * A Parcelable icon: a drawable resource, an optional tint and an optional click callback.
 */
package com.jalvera.classifieddetail.ui.tabs.informationlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionIcon(
    val iconResId: Int,
    val tintColor: Int? = null,
    val onClickedIcon: ((Any?) -> Unit)? = null,
) : Parcelable
