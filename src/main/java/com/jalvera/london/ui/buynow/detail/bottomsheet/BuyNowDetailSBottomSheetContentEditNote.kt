/*
 * Renders a bottom sheet for editing a note, where the text shown always comes from
 * `noteStateFlow`. Edits are not kept locally: each keystroke is cut to 200 characters and handed
 * to `onNoteChanged`, and the field changes only once the flow emits the new value. The Update
 * button checks the current state value and forwards a non-empty note to `onUpdateNoteClicked`,
 * along with a callback that shows a toast for a string resource id. Cancel only calls
 * `onCancelClicked`, and closing the sheet is left to the callers.
 */
package com.jalvera.london.ui.buynow.detail.bottomsheet

import android.content.Context
import android.widget.Toast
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
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.handleColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.london.R
import com.ixterio.theme.SColor

import kotlinx.coroutines.flow.StateFlow

/**
 * The four constructor lambdas are the only way this sheet reports back. `onUpdateNoteClicked`
 * receives the note and a function that shows a toast for a resource id.
 */
data class BuyNowDetailSBottomSheetContentEditNote(
    private val noteStateFlow: StateFlow<String?>,
    private val onNoteChanged: (String) -> Unit,
    private val onUpdateNoteClicked: (String?, (Int) -> Unit) -> Unit,
    private val onCancelClicked: () -> Unit
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        val context = LocalContext.current
        // This can be null, so the Done action uses a safe call and does nothing when no input
        // service is present.
        val keyboardController = LocalTextInputService.current
        // Reading this state during composition makes the sheet recompose whenever the flow emits.
        // The button action also keeps this `State` object, so it reads the value current at click
        // time.
        val note = noteStateFlow.collectAsState()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 10.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Draws the sheet's drag handle as a 100 by 5 dp pill.
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .background(
                        color = handleColor,
                        shape = RoundedCornerShape(100.dp)
                    )
                    .height(5.dp)
                    .width(100.dp)
            )
            Text(
                text = stringResource(R.string.buy_now_edit_note_title),
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .wrapContentSize(),
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp
            )

            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = dividerColor
            )

            // The field is controlled: if `onNoteChanged` never leads to a new flow value, typing
            // appears to have no effect. A null note is shown as an empty field, with the
            // placeholder visible.
            TextField(
                value = note.getNoteText() ?: "",
                onValueChange = {
                    // The note is capped at 200 characters
                    onNoteChanged.invoke(it.take(200))
                    if (it.length > 200) {
                        context.showToast(R.string.buy_now_note_too_long)
                    }
                },
                modifier = Modifier
                    .padding(vertical = 15.dp, horizontal = 25.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                textStyle = TextStyle(
                    color = primaryTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                ),
                placeholder = {
                    Text(text = stringResource(R.string.buy_now_edit_note_placeholder))
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hideSoftwareKeyboard()
                    }
                ),
                colors = TextFieldDefaults.colors(
                    unfocusedIndicatorColor = dividerColor,
                    focusedContainerColor = SColor.Global.surface,
                    unfocusedContainerColor = SColor.Global.surface,
                    disabledContainerColor = SColor.Global.surface,
                    disabledTextColor = dividerColor,
                    focusedIndicatorColor = dividerColor,
                    disabledIndicatorColor = dividerColor
                )
            )

            HorizontalDivider(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = dividerColor
            )

            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Both buttons get `weight(1f)`, set through `apply` after the data object is
                // built, so they split the row width equally.
                SecondaryButton(
                    data = SecondaryButtonData(
                        label = stringResource(com.jalvera.common.feature.R.string.cancel),
                        action = onCancelClicked
                    ).apply { modifier = Modifier.weight(1f) }
                )

                PrimaryButton(
                    data = PrimaryButtonData(
                        label = stringResource(com.jalvera.common.feature.R.string.update),
                        action = {
                            when {
                                // Typed input is already cut to 200 characters, so this branch is
                                // reached only if the flow emits a longer value from somewhere
                                // else.
                                note.getNoteText().orEmpty().length > 200 -> {
                                    context.showToast(R.string.buy_now_note_too_long)
                                }
                                (note.getNoteText()?.length ?: 0) > 0 -> {
                                    // The trailing lambda passes the caller's `Int` straight to
                                    // `getString`, so the caller must supply a valid string
                                    // resource id.
                                    onUpdateNoteClicked.invoke(note.getNoteText()) {
                                        context.showToast(it)
                                    }
                                }
                            }
                        },
                    ).apply { modifier = Modifier.weight(1f) }
                )
            }

        }
    }

    /**
     * Reads the state's value at the moment of the call. This is why the click handler sees the
     * latest note rather than the value from the last composition.
     */
    private fun State<String?>.getNoteText(): String? {
        return value
    }

    /**
     * Resolves the resource against the composition's `LocalContext` and shows a short toast.
     */
    private fun Context.showToast(messageRes: Int) {
        Toast.makeText(this, this.getString(messageRes), Toast.LENGTH_SHORT).show()
    }
}
