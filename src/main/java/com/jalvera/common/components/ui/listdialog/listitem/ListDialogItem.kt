/*
 * Contract for list dialog entries: a stable itemId and display label.
 */
package com.jalvera.common.components.ui.listdialog.listitem

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.compose.runtime.Immutable

/**
 * Implementers are expected to supply the Parcelable creator.
 */
@SuppressLint("ParcelCreator")
@Immutable
interface ListDialogItem : Parcelable {
    val itemId: String
    val label: String
}
