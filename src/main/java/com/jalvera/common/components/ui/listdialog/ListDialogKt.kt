/*
 * Shows a modal dialog with a title and a scrolling list of item labels from ListDialogData, and
 * reports the result through one callback. A remembered Boolean state decides whether the Dialog
 * is composed at all. It starts true and nothing here sets it back to true, so each ListDialog
 * instance closes at most once. Both exits clear that flag and then call the callback: a dismiss
 * request passes null, and clicking a row passes that row's item.
 */
package com.jalvera.common.components.ui.listdialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.jalvera.common.components.ui.listdialog.listitem.ListDialogItem
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.STypography

/**
 * Composable function to show a list of selectable items inside a Dialog
 *
 * @param listDialogData The [ListDialogData] the dialog gets the data from
 * @param titleColor The color of the dialog title
 * @param itemTextColor The color of the dialog item texts
 * @param dismissDialog Called when the dialog closes, with the clicked item or null when dismissed without a selection
 * */
@Composable
fun ListDialog(
    listDialogData: ListDialogData,
    titleColor: Color = Color.Black,
    itemTextColor: Color = Color.Black,
    dismissDialog: (ListDialogItem?) -> Unit
) {
    // remember keeps the flag across recompositions, so once it turns false the Dialog stays
    // removed until ListDialog leaves the composition and enters it again.
    val dialogOpen = remember { mutableStateOf(true) }
    // Reading the state here makes the function recompose when the flag changes, and that
    // recomposition is what drops the Dialog from the tree.
    if (dialogOpen.isDialogOpen()) {
        Dialog(
            onDismissRequest = {
                dialogOpen.dismissDialog(dismissDialog)
            }
        ) {
            Column(
                modifier = listDialogData.modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = listDialogData.title,
                    modifier = Modifier.withTestTag("dialog_list_title"),
                    color = titleColor,
                    style = STypography.Surface.titleTextStyle
                )
                Spacer(modifier = Modifier.height(16.dp))
                LazyColumn {
                    // The open flag and the callback are passed down so that a row click closes
                    // the dialog the same way an outside dismiss does.
                    populateItems(
                        listDialogData = listDialogData,
                        onDismiss = dismissDialog,
                        dialogOpen = dialogOpen,
                        itemTextColor = itemTextColor
                    )
                }
            }
        }
    }
}

private fun MutableState<Boolean>.isDialogOpen() = this.value

private fun MutableState<Boolean>.setDialogOpen(isOpen: Boolean) {
    this.value = isOpen
}

/**
 * Clears the flag before calling back, so the dialog is gone on the next recomposition whatever
 * the caller does; null means no item was chosen.
 */
private fun MutableState<Boolean>.dismissDialog(onDismiss: (ListDialogItem?) -> Unit) {
    this.setDialogOpen(false)
    onDismiss(null)
}

private fun LazyListScope.populateItems(
    listDialogData: ListDialogData,
    onDismiss: (ListDialogItem?) -> Unit,
    dialogOpen: MutableState<Boolean>,
    itemTextColor: Color
) {
    // Each entry becomes one full-width clickable Text, so an empty list leaves only the title and
    // spacer.
    items(
        items = listDialogData.list,
        key = null
    ) { item ->
        Text(
            text = item.label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 10.dp,
                    horizontal = 0.dp
                )
                .clickable {
                    // Follows the same order as dismissDialog: close first, then report the
                    // clicked item instead of null.
                    dialogOpen.setDialogOpen(false)
                    onDismiss(item)
                }
                .withTestTag("dialog_list_item"),
            color = itemTextColor,
            style = STypography.Surface.bodyTextStyle.copy(fontSize = 16.sp)
        )
    }
}
