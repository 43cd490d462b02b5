/*
 * Shows a modal dialog with a title, an optional description, an optional list of radio rows, an
 * optional inline text entry and an optional full-width dismiss button. Results go back to the
 * caller only through the two callbacks: dismissDialog receives the tapped list item, or null when
 * the dialog is closed any other way, and confirmButtonClick receives the typed text. The local
 * dialogOpen flag hides the dialog after any of these actions. The openEditTextField flag swaps
 * the action text for the edit row, and the LaunchedEffect then requests focus for it.
 */
package com.ixterio.legacy.components.customdialog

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
import androidx.compose.foundation.lazy.items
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

import com.ixterio.legacy.components.extensions.testAutomationTag
import com.ixterio.legacy.components.listdialog.listitem.ListDialogItem
import com.ixterio.legacy.components.theme.themeColor17
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

import kotlinx.coroutines.launch

/**
 * The caller decides what to do after a callback fires, because nothing is reported back except
 * through the callbacks. The data argument is returned as given.
 */
@Composable
fun CustomDialog(
    data: CustomDialogData,
    dismissDialog: (ListDialogItem?) -> Unit,
    confirmButtonClick: ((String) -> Unit)
): CustomDialogData {
    // Starts true and is only ever set to false, by the dialog's dismiss request, a list row tap,
    // the confirm button or the dismiss button. Because it is remembered, a closed dialog stays
    // closed until this composable leaves composition and is composed again.
    var dialogOpen by remember { mutableStateOf(true) }
    // Only the action text's click sets this, and only to true, so once the edit row opens it
    // stays open while the dialog is shown.
    var openEditTextField by remember { mutableStateOf(false) }

    // Attached to the Column inside the text field's decorationBox, so it is bound only while the
    // edit row is composed.
    val requester = remember { FocusRequester() }
    // Used to clear focus before closing the dialog or before switching to the edit row.
    val focusManager = LocalFocusManager.current
    // Shared by the LazyColumn and the scroll launched from the action text's click.
    val listState = rememberLazyListState()
    // Needed because animateScrollToItem suspends and click handlers are not coroutines.
    val scope = rememberCoroutineScope()

    // Keyed on openEditTextField, this reruns whenever the flag changes and requests focus once
    // the edit field is shown.
    LaunchedEffect(key1 = openEditTextField) {
        if (openEditTextField) {
            requester.requestFocus()
        }
    }

    // When false nothing is drawn, but the function still returns data.
    if (dialogOpen) {
        // Fires on a back press or a tap outside the dialog; it closes the dialog and reports
        // null, the same as the dismiss button.
        Dialog(onDismissRequest = {
            dialogOpen = false
            dismissDialog(null)
        }) {
            // The LazyColumn and the dismiss button share this Box, with the button drawn over its
            // bottom edge.
            Box(
                modifier = data.modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                , contentAlignment = Alignment.TopStart
            ) {
                // The 58.dp bottom padding is the 50.dp dismiss button height plus 8.dp of gap, so
                // the last row is not covered. The padding is kept even when actionDismissButton
                // is null.
                LazyColumn(
                    modifier = Modifier.padding(bottom = 58.dp),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    item {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .testAutomationTag("dialog_title")
                            ,
                            text = data.title,
                            style = STypography.Surface.title()
                        )
                    }

                    // This item is emitted even when description is null and then draws nothing,
                    // so it always holds index 1 and list rows always start at index 2.
                    item{
                        if (data.description != null) {
                            Spacer(Modifier.height(16.dp))
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .testAutomationTag("dialog_description"),
                                text = data.description,
                                style = STypography.Component.body()
                            )
                        }
                    }

                    // A null or empty list adds no rows.
                    data.list?.let { list ->
                        items(list) {
                            // Rows are never shown as selected; tapping one closes the dialog and
                            // hands that item straight to dismissDialog.
                            Row(modifier = Modifier
                                .selectable(
                                    selected = false,
                                    onClick = {
                                        dialogOpen = false
                                        dismissDialog(it)
                                    },
                                    role = Role.RadioButton
                                )
                                .testAutomationTag("dialog_list_item"),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // onClick is null so taps go to the Row's selectable rather than
                                // to the button itself.
                                RadioButton(
                                    selected = false,
                                    onClick = null
                                )

                                Text(
                                    text = it?.label.toString(),
                                    modifier = Modifier.padding(start = 4.dp),
                                    style = STypography.Component.body()
                                )
                            }
                        }
                    }

                    item { HorizontalDivider() }

                    // Without actionText there is no action item at all, so hintText and
                    // actionConfirmButton are never read.
                    if (data.actionText != null) {
                        item {
                            // The edit row replaces the action text within the same lazy item, so
                            // the item index used by the scroll does not change.
                            if (openEditTextField) {
                                Row(
                                    modifier = Modifier,
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                    ) {
                                    // Remembered inside the lazy item, so the typed text lives
                                    // only as long as this item stays composed.
                                    val textValue = remember { mutableStateOf("") }
                                    BasicTextField(
                                        value = textValue.value,
                                        onValueChange = { textValue.value = it },
                                        cursorBrush = SolidColor(SColor.Primitive.accent),
                                        maxLines = 1,
                                        textStyle = STypography.Component.body(),
                                        decorationBox = {
                                            Column(
                                                modifier = Modifier.focusRequester(requester),
                                                verticalArrangement = Arrangement.Top,
                                                horizontalAlignment = Alignment.Start
                                            ) {
                                                // While nothing is typed, the hint text is drawn
                                                // instead of the inner field; after the first
                                                // character, the inner field is drawn through it().
                                                if (textValue.value.isEmpty()) {
                                                    Text(
                                                        text = data.hintText ?: "",
                                                        color = themeColor17,
                                                        overflow = TextOverflow.Ellipsis,
                                                        maxLines = 1,
                                                        style = STypography.Component.body()
                                                    )
                                                } else {
                                                    it()
                                                }
                                                // Draws a 1.dp accent underline 2.dp below the text,
                                                // for both the hint and the typed text.
                                                HorizontalDivider(modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(top = 2.dp)
                                                    .height(1.dp), color = SColor.Primitive.accent)
                                            }
                                        },
                                        modifier = Modifier
                                            .weight(0.6f)
                                            .testAutomationTag("dialog_list_edit_text"),
                                    )

                                    // Enabled only while the text is non-empty, so
                                    // confirmButtonClick never receives an empty string. Its click
                                    // clears focus and closes the dialog before reporting the
                                    // text.
                                    Button(
                                        modifier = Modifier
                                            .weight(0.4f)
                                            .padding(8.dp)
                                            .testAutomationTag("dialog_list_confirm_button"),
                                        shape = RectangleShape,
                                        colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.accent),
                                        onClick = {
                                            focusManager.clearFocus()
                                            dialogOpen = false
                                            confirmButtonClick(textValue.value)
                                        },
                                        enabled = textValue.value.isNotEmpty()
                                    ) {
                                        // A null actionConfirmButton gives an empty label.
                                        Text(
                                            text = data.actionConfirmButton?.uppercase() ?: "",
                                            color = Color.White,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = STypography.Component.button()
                                        )
                                    }
                                }
                            } else {
                                // Tapping clears any current focus, switches the item to the edit
                                // row and then scrolls the list toward that row.
                                Text(
                                    text = data.actionText,
                                    color = SColor.Primitive.accent,
                                    style = STypography.Component.body(),
                                    modifier = Modifier.clickable {
                                        focusManager.clearFocus()
                                        openEditTextField = true

                                        scope.launch {
                                            // The target index is the number of list rows plus the
                                            // title and description items ahead of them, which
                                            // lands on the divider, so the action row just below
                                            // comes into view. With a null list it scrolls to
                                            // index 2, the divider.
                                            listState.animateScrollToItem((data.list?.size ?: 0) + 2)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }

                // The dismiss button appears only when a label is given. Its click clears focus,
                // closes the dialog and reports null, the same as a dismiss request.
                data.actionDismissButton?.let {
                    Button(modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(50.dp)
                        .testAutomationTag("dialog_list_close_button"),
                        shape = RectangleShape,
                        colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.accent),
                        onClick = {
                            focusManager.clearFocus()
                            dialogOpen = false
                            dismissDialog(null)
                        }) {
                        Text(text = it.uppercase(), color = Color.White, style = STypography.Component.button())
                    }
                }
            }
        }
    }
    // Returned unchanged, whether or not the dialog is still open.
    return data
}
