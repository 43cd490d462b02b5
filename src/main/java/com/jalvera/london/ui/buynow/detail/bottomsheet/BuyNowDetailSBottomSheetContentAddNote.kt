/*
 * Renders the add-note bottom sheet: a drag handle, a title, a single note text field, and Cancel
 * and Save buttons side by side. The field shows only what `noteStateFlow` holds, and each edit
 * goes out through `onNoteChanged`, so the caller must write the value back into that flow or the
 * typed text never appears. Save hands the current note to `onSaveNoteClicked` together with a
 * callback that turns a string resource id into a toast, so the caller picks the message. Cancel
 * is passed straight to `onCancelClicked`.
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

import com.jalvera.common.components.theme.DividerColor
import com.jalvera.common.components.theme.InputTextColor
import com.jalvera.common.components.theme.SheetHandleColor
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.feature.R as FeatureR
import com.jalvera.london.R

import kotlinx.coroutines.flow.StateFlow

/**
 * As a data class, equality and hashing cover all four constructor values, and the three lambdas
 * compare by reference.
 */
data class BuyNowDetailSBottomSheetContentAddNote(
    private val noteStateFlow: StateFlow<String?>,
    private val onNoteChanged: (String) -> Unit,
    private val onSaveNoteClicked: (String?, (Int) -> Unit) -> Unit,
    private val onCancelClicked: () -> Unit
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // The context is captured here because the toast calls run later, inside click and
        // value-change callbacks.
        val context = LocalContext.current
        val textInputService = LocalTextInputService.current
        // The state starts from the flow's current value and recomposes the sheet on each new
        // emission; a null note is shown and checked as an empty string through `orEmpty()`.
        val note: State<String?> = noteStateFlow.collectAsState()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 0.dp, vertical = 10.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This draws the sheet's grab handle as a 100×5 dp pill.
            Box(
                modifier = Modifier
                    .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)
                    .background(SheetHandleColor, RoundedCornerShape(100.dp))
                    .height(5.dp)
                    .width(100.dp)
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 16.dp)
                    .wrapContentSize(),
                text = stringResource(R.string.buy_now_add_note_title),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = Color.Black
            )
            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = DividerColor
            )
            // The field holds no text of its own: what the user types only becomes visible after
            // `onNoteChanged` updates `noteStateFlow`.
            TextField(
                value = note.value.orEmpty(),
                onValueChange = {
                    // Notes are cut to 200 characters; reaching the limit shows a warning
                    onNoteChanged(it.take(200))
                    if (it.take(200).length >= 200) {
                        // The check runs on the cut text, so it is true whenever the raw input has
                        // 200 or more characters. For example, typing the 200th character shows
                        // the toast, and every further keystroke (201 characters cut back to 200)
                        // shows it again.
                        context.showToast(R.string.buy_now_add_note_limit_warning)
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 25.dp, vertical = 15.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                textStyle = TextStyle(
                    color = InputTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                ),
                placeholder = {
                    Text(text = stringResource(R.string.buy_now_add_note_hint))
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        textInputService?.hideSoftwareKeyboard()
                    }
                ),
                colors = TextFieldDefaults.colors(
                    disabledTextColor = DividerColor,
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    disabledContainerColor = Color.White,
                    focusedIndicatorColor = DividerColor,
                    unfocusedIndicatorColor = DividerColor,
                    disabledIndicatorColor = DividerColor
                )
            )
            // The bottom padding separates this divider from the button row.
            HorizontalDivider(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = DividerColor
            )
            // `spacedBy(6.dp)` sets the gap between the two buttons, and the 5 dp side padding
            // insets them from the sheet edges.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                SecondaryButton(
                    data = SecondaryButtonData(
                        label = stringResource(id = FeatureR.string.cancel),
                        action = onCancelClicked
                    ).also {
                        // Both buttons get weight 1, so they split the row width equally after the
                        // 6 dp gap.
                        it.modifier = Modifier.weight(1f)
                    }
                )
                PrimaryButton(
                    data = PrimaryButtonData(
                        label = stringResource(id = FeatureR.string.save),
                        action = {
                            if (note.value.orEmpty().length > 200) {
                                context.showToast(R.string.buy_now_add_note_limit_warning)
                            } else {
                                // A null or empty note does nothing: no save callback runs, no
                                // toast appears, and the sheet stays open.
                                if (note.value.orEmpty().isNotEmpty()) {
                                    // The note is non-empty at this point, so it is passed as a
                                    // non-null value even though the parameter type allows null.
                                    // The trailing lambda lets the caller report a result by
                                    // passing a string resource id.
                                    onSaveNoteClicked.invoke(
                                        note.value
                                    ) {
                                        context.showToast(it)
                                    }
                                }
                            }
                        }
                    ).also {
                        // Using the same weight as the Cancel button keeps the two buttons the
                        // same width.
                        it.modifier = (
                            Modifier.weight(1f)
                        )
                    }
                )
            }
        }
    }

    /**
     * The Int must be a valid string resource id, because `getString` throws
     * `Resources.NotFoundException` for an unknown id. The toast uses the short display duration.
     */
    private fun Context.showToast(text: Int) {
        Toast.makeText(this, this.getString(text), Toast.LENGTH_SHORT).show()
    }
}
