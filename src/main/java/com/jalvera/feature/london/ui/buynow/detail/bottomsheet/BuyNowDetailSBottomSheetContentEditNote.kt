/*
 * Renders a bottom sheet for editing a note and hands every edit and action back to the caller
 * through the constructor's callbacks. The text field is driven only by noteStateFlow, so each
 * keystroke goes out through onNoteChanged, cut to 200 characters, and appears on screen only once
 * that flow emits the new value. The update button reads the same collected state when it is
 * tapped, applies the 200-character rule again and skips empty notes. Messages, both local and
 * from the caller, are shown as short toasts through the Context taken from LocalContext.
 */
package com.jalvera.feature.london.ui.buynow.detail.bottomsheet

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.theme.paletteColor18
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds no note text of its own: noteStateFlow is the only source of the shown value, and
 * onUpdateNoteClicked gets a callback it can use to show a toast for a string resource id.
 */
internal data class BuyNowDetailSBottomSheetContentEditNote(
    val noteStateFlow: StateFlow<String?>,
    val onNoteChanged: (text: String) -> Unit,
    val onUpdateNoteClicked: (text: String, showMessageToast: (Int) -> Unit) -> Unit,
    val onCancelClicked: () -> Unit
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        val context = LocalContext.current
        val keyboardController = LocalTextInputService.current
        // Collection follows the lifecycle, and each new emission recomposes the field below with
        // the latest note.
        val noteState = noteStateFlow.collectAsStateWithLifecycle()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 10.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 100 by 5 dp rounded bar at the top of the sheet, with no content or click
            // handling.
            Box(
                Modifier
                    .padding(top = 4.dp)
                    .background(color = paletteColor18, shape = RoundedCornerShape(100.dp))
                    .height(5.dp)
                    .width(100.dp)
            )

            Text(
                text = stringResource(id = R.string.s2),
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .wrapContentSize(),
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = paletteColor17
            )

            // A null note from the flow is shown as an empty field.
            val note = noteState.currentNoteText() ?: ""

            // The value is not stored locally: if onNoteChanged does not feed the flow, typed
            // characters never appear. The Done key only hides the keyboard and does not submit
            // the note.
            TextField(
                value = note,
                onValueChange = { context.onNoteTextChanged(it) },
                modifier = Modifier
                    .padding(horizontal = 25.dp, vertical = 15.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                textStyle = TextStyle(
                    color = paletteColor11,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                ),
                placeholder = {
                    Text(text = stringResource(id = R.string.s2))
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text, imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { keyboardController.hideKeyboard() }
                ),
                colors = TextFieldDefaults.colors(
                    disabledTextColor = paletteColor17,
                    focusedContainerColor = SColor.Global.white,
                    unfocusedContainerColor = SColor.Global.white,
                    disabledContainerColor = SColor.Global.white,
                    focusedIndicatorColor = paletteColor17,
                    unfocusedIndicatorColor = paletteColor17,
                    disabledIndicatorColor = paletteColor17
                )
            )

            HorizontalDivider(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = paletteColor17
            )

            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                SecondaryButton(
                    SecondaryButtonData(
                        label = stringResource(com.jalvera.common.feature.R.string.f3),
                        action = onCancelClicked
                    ).apply {
                        // Both buttons get weight 1, so the row's width is split evenly between
                        // them. The modifier is set after the data object is built, via apply.
                        this.modifier = Modifier.weight(1f)
                    }
                )

                PrimaryButton(
                    PrimaryButtonData(
                        label = stringResource(com.jalvera.common.feature.R.string.A3),
                        action = { context.onUpdateNoteClick(noteState) }
                    ).apply {
                        this.modifier = Modifier.weight(1f)
                    }
                )
            }
        }
    }


    /**
     * Resolves the resource id through this Context before building the toast, so callers only
     * pass an id.
     */
    private fun Context.showToast(@StringRes message: Int) {
        Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show()
    }

    /**
     * Invalid notes get one of two outcomes: over 200 characters shows the warning toast, and null
     * or empty does nothing at all.
     */
    private fun Context.onUpdateNoteClick(state: State<String?>) {
        val note = state.currentNoteText()

        // Elvis binds tighter than <=, so this reads (length or 0) <= 200. A null note counts as
        // length 0 and passes; 200 characters pass, 201 show the toast.
        if (note?.length ?: 0 <= 200) {
            val currentNoteText = state.currentNoteText()
            // A null or empty note is dropped here silently, so onUpdateNoteClicked never receives
            // blank text.
            if (!currentNoteText.isNullOrEmpty()) {
                // The lambda captures this Context, letting the caller show its own result message
                // by string resource id.
                onUpdateNoteClicked(currentNoteText) { message ->
                    showToast(message)
                }
            }
        } else {
            showToast(R.string.h)
        }
    }

    // Notes are cut to 200 characters; longer input also shows a warning toast.
    private fun Context.onNoteTextChanged(it: String) {
        // Example: pasting 250 characters sends the first 200 to onNoteChanged and then shows the
        // warning toast once.
        onNoteChanged(it.take(200))
        if (it.length > 200) {
            showToast(R.string.h)
        }
    }

    companion object {
        /**
         * Reads the State's current value, which is null when the flow holds null.
         */
        private fun State<String?>.currentNoteText() = value

        /**
         * LocalTextInputService may be null; in that case this does nothing instead of throwing.
         */
        private fun TextInputService?.hideKeyboard() {
            this?.hideSoftwareKeyboard()
        }
    }
}
