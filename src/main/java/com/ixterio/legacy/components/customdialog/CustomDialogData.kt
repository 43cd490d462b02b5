package com.ixterio.legacy.components.customdialog

import com.ixterio.legacy.components.base.BaseComponentData
import com.ixterio.legacy.components.listdialog.listitem.ListDialogItem
import kotlinx.parcelize.Parcelize

/**
 * A parcelable data class used for displaying custom dialog content with optional list, action buttons, and hint text.
 *
 * @property title The title text of the dialog.
 * @property description Optional description text.
 * @property list Optional list of items to display inside the dialog.
 * @property hintText Optional hint text.
 * @property actionText Optional action text.
 * @property actionDismissButton Optional text for the dismiss button.
 * @property actionConfirmButton Optional text for the confirm button.
 */
@Parcelize
data class CustomDialogData(
    val title: String,
    val description: String?,
    val list: List<ListDialogItem>?,
    val hintText: String?,
    val actionText: String?,
    val actionDismissButton: String?,
    val actionConfirmButton: String?,
) : BaseComponentData()
