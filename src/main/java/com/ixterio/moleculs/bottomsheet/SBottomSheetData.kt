/*
 * Holds the full setup of one bottom sheet: its state, optional header texts and slots, body
 * content, button block and dismiss callback. The class is parcelized while holding Modifier,
 * SheetState and lambdas, and the file-level suppression silences the warning about those property
 * types.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.moleculs.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixterio.component.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SBottomSheetData(
    override var modifier: Modifier = Modifier,
    val state: SheetState,
    val title: String? = null,
    val description: String? = null,
    val leading: (@Composable () -> Unit)? = null,
    val trailing: (@Composable () -> Unit)? = null,
    val content: (@Composable ColumnScope.() -> Unit)? = null,
    val buttons: SBottomSheetButtonData? = null,
    val onDismiss: () -> Unit,
    val disableCornerRadius: Boolean = false,
) : BaseComponentData() {
    // True when any of the header elements is set.
    val hasAnyContent = title != null || description != null || leading != null || trailing != null

    /**
     * Returns the current modifier, which may differ from the constructor value because the
     * property is a var.
     */
    fun modifier(): Modifier {
        return modifier
    }
}
