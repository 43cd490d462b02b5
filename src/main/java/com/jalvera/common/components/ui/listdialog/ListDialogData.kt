/*
 * Parcelable component data for a list dialog: a title and its list of items.
 */
package com.jalvera.common.components.ui.listdialog

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import com.jalvera.common.components.ui.listdialog.listitem.ListDialogItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListDialogData(
    val title: String,
    val list: List<ListDialogItem>,
) : BaseComponentData()
