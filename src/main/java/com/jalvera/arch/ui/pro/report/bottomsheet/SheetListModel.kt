/*
 * Sheet content, a subtitle and its rows, parcelled into the fragment arguments.
 */
package com.jalvera.arch.ui.pro.report.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SheetListModel(
    val title: String,
    val list: ArrayList<ListDateModel>
) : Parcelable
