/*
 * Shows a modal dialog with a title and a scrollable list of tappable labels, and reports back
 * through one callback: the tapped item, or null when dismissed without a choice. Local state
 * hides the dialog before the callback runs.
 */
package com.ixterio.legacy.components.listdialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ixterio.legacy.components.extensions.testAutomationTag
import com.ixterio.legacy.components.listdialog.listitem.ListDialogItem
import com.ixterio.theme.STypography

@Composable
fun ListDialog(
    listDialogData: ListDialogData,
    titleColor: Color = Color.Black,
    itemTextColor: Color = Color.Black,
    dismissDialog: (ListDialogItem?) -> Unit
) {
    // Starts true and is remembered, so once set false the dialog stays hidden while this
    // composable remains in composition; it opens again only if the caller removes it and adds it
    // back.
    var dialogOpen: Boolean by remember { mutableStateOf(true) }

    when (dialogOpen) {
        // A back press or a tap outside the dialog triggers onDismissRequest, which closes it and
        // reports a cancel.
        true -> Dialog(
            onDismissRequest = {
                dialogOpen = false

                // NOTE: null -> canceled, otherwise selected
                dismissDialog(null)
            }
        ) {
            // The panel's size, padding and background come entirely from listDialogData.modifier.
            Column(
                modifier = listDialogData.modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = listDialogData.title,
                    modifier = Modifier.testAutomationTag("dialog_list_title"),
                    color = titleColor,
                    style = STypography.Surface.titleStyle
                )

                Spacer(modifier = Modifier.height(16.dp))

                LazyColumn {
                    // One full-width row per entry, in list order; an empty list shows only the
                    // title and spacer.
                    items(listDialogData.list) { item ->
                        Text(
                            text = item.label,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 10.dp)
                                .clickable {
                                    // Hides the dialog, then passes the tapped item; unlike the
                                    // dismiss path, this path never passes null.
                                    dialogOpen = false

                                    dismissDialog(item)
                                }
                                .testAutomationTag("dialog_list_item"),
                            color = itemTextColor,
                            style = STypography.Component.labelStyle.copy(fontSize = 16.sp)
                        )
                    }
                }
            }
        }

        // When closed, nothing is drawn.
        false -> {}
    }
}
