/*
 * Shows a modal dialog built from a CustomDialogData and reports through two callbacks how the
 * user left it. A remembered dialogOpen flag decides whether the Dialog is composed at all. Every
 * exit path sets that flag to false before it calls dismissDialog or confirmButtonClick, so the
 * dialog stays hidden for as long as this composition keeps its state. The scrolling body holds a
 * title, an optional description, one radio-style row per list entry, a divider and an optional
 * action link. The link swaps into a single-line editor with a confirm button, and a labelled
 * dismiss button can sit over the bottom of the box.
 */
package com.jalvera.common.components.ui.customdialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.jalvera.common.components.theme.paletteColor10
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import kotlinx.coroutines.launch

/**
 * dismissDialog receives null for a back press, an outside tap or the dismiss button, and receives
 * the tapped entry for a list row. confirmButtonClick receives the non-empty text typed into the
 * editor.
 */
@Composable
fun CustomDialog(
    data: CustomDialogData,
    dismissDialog: (Any?) -> Unit,
    confirmButtonClick: (String) -> Unit
): CustomDialogData {
    // Starts true on first composition and nothing here sets it back to true, so showing the
    // dialog again needs a fresh composition of CustomDialog.
    var dialogOpen by remember { mutableStateOf(true) }
    // Only ever switched from false to true, by tapping the action text; that swaps the last item
    // from link to editor and reruns the focus effect.
    var openEditTextField by remember { mutableStateOf(false) }
    // Shared by the LaunchedEffect, which calls requestFocus, and by the editor's decoration
    // Column, which registers it; focus is only requested once the editor branch is shown.
    val focusRequester = remember { FocusRequester() }
    // Cleared before each close and before opening the editor, so no previously focused field
    // keeps focus.
    val focusManager = LocalFocusManager.current
    // Held so the action-link click can scroll the column to a computed item index.
    val listState = rememberLazyListState()
    // animateScrollToItem suspends, so the click lambda launches it in this composition-bound
    // scope.
    val scope = rememberCoroutineScope()
    // Keyed on openEditTextField, this reruns whenever the flag changes and requests focus once
    // the editor is shown.
    LaunchedEffect(openEditTextField) {
        if (openEditTextField) {
            focusRequester.requestFocus()
        }
    }
    if (dialogOpen) {
        // With default properties, onDismissRequest fires on a back press or a tap outside; it
        // reports null, just as the dismiss button does.
        Dialog(
            onDismissRequest = {
                dialogOpen = false
                dismissDialog(null)
            }
        ) {
            // The caller's modifier from data comes first, then 16dp padding on top, start and end
            // and 8dp at the bottom.
            Box(
                modifier = data.modifier.padding(16.dp, 16.dp, 16.dp, 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The 58dp bottom padding is the 50dp dismiss button plus 8dp, keeping the last
                // items above that button. The padding stays even when actionDismissButton is
                // null.
                LazyColumn(
                    modifier = Modifier.padding(bottom = 58.dp),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    item {
                        Text(
                            data.title,
                            Modifier
                                .fillMaxWidth()
                                .withTestTag("dialog_title"),
                            style = STypography.Surface.title()
                        )
                    }
                    // This item is emitted even when description is null, as an empty item, so
                    // list rows always start at index 2. The scroll index in the action link
                    // depends on that.
                    item {
                        data.description?.let {
                            // The 16dp spacer adds to the 8dp spacedBy gap, so the description
                            // sits 24dp below the title.
                            Spacer(Modifier.height(16.dp))
                            Text(
                                it,
                                Modifier
                                    .fillMaxWidth()
                                    .withTestTag("dialog_description"),
                                style = STypography.Surface.body()
                            )
                        }
                    }
                    // A null list and an empty list both emit no rows, leaving the divider right
                    // after the description slot.
                    data.list?.let {
                        items(it.size) { i ->
                            val data = it[i]
                            // The whole row is the click target with a radio-button role; choosing
                            // an entry closes the dialog at once, so selected stays false.
                            Row(
                                Modifier
                                    .selectable(
                                        selected = false,
                                        onClick = {
                                            dialogOpen = false
                                            dismissDialog(data)
                                        },
                                        role = Role.RadioButton
                                    )
                                    .withTestTag("dialog_list_item"),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // onClick is null so the radio adds no click target of its own and
                                // taps go to the row's selectable.
                                RadioButton(
                                    selected = false,
                                    onClick = null
                                )
                                // Kotlin's nullable toString turns a null entry or a null label
                                // into the text null.
                                Text(
                                    data?.label.toString(),
                                    Modifier.padding(start = 4.dp),
                                    style = STypography.Surface.body()
                                )
                            }
                        }
                    }
                    // With n list rows this divider is item n plus 2, the index the action link
                    // scrolls to.
                    item {
                        HorizontalDivider(
                            color = SColor.Primitive.gray_650,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                        )
                    }
                    // When actionText is null no final item is emitted, so there is no editor and
                    // confirmButtonClick can never fire.
                    data.actionText?.let {
                        item {
                            if (openEditTextField) {
                                // Remembered inside the editor branch, so the typed text starts
                                // empty each time that branch enters composition.
                                val editText = remember { mutableStateOf("") }
                                Row(
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The 0.6 weight here and the 0.4 weight on the button split
                                    // the row 60/40.
                                    BasicTextField(
                                        value = editText.value,
                                        onValueChange = { editText.value = it },
                                        cursorBrush = SolidColor(SColor.Primitive.primary),
                                        textStyle = STypography.Surface.body(),
                                        maxLines = 1,
                                        modifier = Modifier
                                            .weight(0.6f)
                                            .withTestTag("dialog_list_edit_text"),
                                        decorationBox = { innerTextField ->
                                            Column(
                                                modifier = Modifier
                                                    .focusRequester(focusRequester)
                                            ) {
                                                // While the text is empty, the hint replaces the
                                                // inner field rather than overlaying it; a null
                                                // hintText shows an empty hint.
                                                if (editText.value.isEmpty()) {
                                                    Text(
                                                        text = data.hintText.orEmpty(),
                                                        color = paletteColor10,
                                                        maxLines = 1,
                                                        overflow = TextOverflow.Ellipsis,
                                                        style = STypography.Surface.body()
                                                    )
                                                } else {
                                                    innerTextField()
                                                }
                                                // The underline is drawn under either the hint or
                                                // the field, 2dp below it.
                                                HorizontalDivider(
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .padding(
                                                            top = 2.dp
                                                        )
                                                        .height(1.dp),
                                                    color = SColor.Primitive.primary
                                                )
                                            }
                                        }
                                    )
                                    // Enabled only for non-empty text, so confirmButtonClick never
                                    // gets an empty string. Focus is cleared and the dialog hidden
                                    // before the callback runs.
                                    Button(
                                        onClick = {
                                            focusManager.clearFocus()
                                            dialogOpen = false
                                            confirmButtonClick(editText.value)
                                        },
                                        shape = RectangleShape,
                                        colors = ButtonDefaults.buttonColors(
                                            containerColor = SColor.Primitive.primary
                                        ),
                                        modifier = Modifier
                                            .weight(0.4f)
                                            .padding(8.dp)
                                            .withTestTag("dialog_list_confirm_button"),
                                        enabled = editText.value.isNotEmpty()
                                    ) {
                                        // A null actionConfirmButton leaves the button label
                                        // empty; otherwise the label is shown uppercased.
                                        Text(
                                            text = data.actionConfirmButton?.uppercase().orEmpty(),
                                            color = Color.White,
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis,
                                            style = STypography.Surface.button()
                                        )
                                    }
                                }
                            } else {
                                // Tapping the link clears focus, swaps this item to the editor and
                                // scrolls it into view.
                                Text(
                                    it,
                                    Modifier.clickable(
                                        onClick = {
                                            focusManager.clearFocus()
                                            openEditTextField = true
                                            scope.launch {
                                                // Index of the item just after the list rows: title
                                                // is item 0, the description slot is item 1, and the
                                                // divider sits after the list, so with 3 rows the
                                                // divider is at index 5 and the action item at 6;
                                                // scrolling to list size plus 2 lands on the divider
                                                // so the editor comes into view. A null list gives
                                                // 2, the divider.
                                                listState.animateScrollToItem(
                                                    (data.list?.size ?: 0) + 2
                                                )
                                            }
                                        }
                                    ),
                                    color = SColor.Primitive.primary,
                                    style = STypography.Surface.body()
                                )
                            }
                        }
                    }
                }
                // Drawn in the Box over the LazyColumn's reserved bottom space. With a null
                // actionDismissButton there is no button, and only a back press or an outside tap
                // reports null.
                data.actionDismissButton?.let {
                    Button(
                        onClick = {
                            focusManager.clearFocus()
                            dialogOpen = false
                            dismissDialog(null)
                        },
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(50.dp)
                            .withTestTag("dialog_list_close_button"),
                        shape = RectangleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = SColor.Primitive.primary
                        )
                    ) {
                        // The label is shown uppercased; unlike the confirm label it has no
                        // overflow handling.
                        Text(
                            text = it.uppercase(),
                            color = Color.White,
                            style = STypography.Surface.button()
                        )
                    }
                }
            }
        }
    }
    // Returns the same data object it received.
    return data
}
