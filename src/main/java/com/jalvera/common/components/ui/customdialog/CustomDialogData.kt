/*
 * Parcelable data for a custom dialog. Only the title is required; the description, list items,
 * hint, action text and both button labels may be null.
 */
package com.jalvera.common.components.ui.customdialog

import android.os.Parcelable
import com.ixterio.component.base.BaseComponentData
import com.jalvera.common.components.ui.listdialog.listitem.ListDialogItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomDialogData(
    val title: String,
    val description: String?,
    val list: List<ListDialogItem>?,
    val hintText: String?,
    val actionText: String?,
    val actionDismissButton: String?,
    val actionConfirmButton: String?
) : BaseComponentData()
