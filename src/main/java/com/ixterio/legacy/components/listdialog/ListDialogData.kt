/*
 * Carries a list dialog's title and its items as one parcelable value.
 */
package com.ixterio.legacy.components.listdialog

import android.os.Parcelable
import com.ixterio.legacy.components.base.BaseComponentData
import com.ixterio.legacy.components.listdialog.listitem.ListDialogItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcel code, so each ListDialogItem must also be parcelable.
 */
@Parcelize
data class ListDialogData(val title: String, val list: List<ListDialogItem>) : BaseComponentData()
