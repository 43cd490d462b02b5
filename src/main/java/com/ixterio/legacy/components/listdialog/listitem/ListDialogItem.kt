/*
 * Contract for list dialog entries: a Parcelable item with a string identifier and a display
 * label.
 */
package com.ixterio.legacy.components.listdialog.listitem

import android.os.Parcelable

interface ListDialogItem : Parcelable {
    val itemId: String

    val label: String
}
