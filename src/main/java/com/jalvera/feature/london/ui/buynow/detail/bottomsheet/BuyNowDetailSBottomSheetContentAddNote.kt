/*
 * Renders a bottom-sheet body for editing and saving a text note whose value lives in an external
 * StateFlow. The text field shows whatever the flow currently holds and reports each edit, cut to
 * 200 characters, through onNoteChanged. Typed text therefore appears only once the owner of the
 * flow pushes the new value back. The save button re-checks the 200-character limit and passes a
 * non-empty note to onSaveNoteClicked, along with a callback the saver can use to show a toast for
 * any string resource id. Cancel is handled entirely by onCancelClicked.
 */
package com.jalvera.feature.london.ui.buynow.detail.bottomsheet

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
 * Holds no state of its own, only the note flow and three callbacks, so the caller owns all note
 * state; as a data class, equality compares these four references.
 */
data class BuyNowDetailSBottomSheetContentAddNote(
    private val noteStateFlow: StateFlow<String?>,
    private val onNoteChanged: (text: String) -> Unit,
    private val onSaveNoteClicked: (text: String, onMessageVisibilityChanged: (visiblityTextId: Int) -> Unit) -> Unit,
    private val onCancelClicked: () -> Unit
) : SBottomSheetContent() {

    /**
     * Recomposes on every emission of noteStateFlow, so the field and the save check always read
     * the latest note.
     */
    @Composable
    override fun Content() {
        // Captured during composition because the click and edit lambdas below run outside it and
        // cannot read LocalContext themselves.
        val context = LocalContext.current
        // May be null, in which case the Done action's safe call does nothing and the keyboard
        // stays open.
        val textInputService = LocalTextInputService.current
        // Collection pauses while the lifecycle is below STARTED, and the first value is the
        // flow's current value, so the field never starts blank when a note already exists.
        val noteLive by noteStateFlow.collectAsStateWithLifecycle()

        // imePadding comes first so the whole sheet, buttons included, is pushed above the soft
        // keyboard.
        Column(
            modifier = Modifier
                .imePadding()
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 10.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The 100 dp corner radius is more than half the 5 dp height, so both ends of this 100
            // by 5 dp bar are fully rounded.
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .background(paletteColor18, RoundedCornerShape(100.dp))
                    .height(5.dp)
                    .width(100.dp)
            )

            Text(
                text = stringResource(id = R.string.g),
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

            // A null note is shown as an empty string, which lets the placeholder appear.
            val note = noteLive ?: ""

            TextField(
                value = note,
                onValueChange = { newValue ->
                    // The note is limited to 200 characters
                    onNoteChanged(newValue.take(200))
                    if (newValue.take(200).length >= 200) {
                        // Example: pasting 250 characters into an empty field sends only the first
                        // 200 to onNoteChanged and shows this toast; because the check is >= 200,
                        // typing the 200th character also shows it, and so does every further
                        // keystroke at the limit.
                        showToast(context, R.string.h)
                    }
                },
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
                    Text(text = stringResource(id = R.string.f))
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        textInputService?.hideSoftwareKeyboard()
                    }
                ),
                colors = TextFieldDefaults.colors(
                    disabledTextColor = paletteColor17,
                    focusedContainerColor = SColor.Global.containerColor,
                    unfocusedContainerColor = SColor.Global.containerColor,
                    disabledContainerColor = SColor.Global.containerColor,
                    focusedIndicatorColor = paletteColor17,
                    unfocusedIndicatorColor = paletteColor17,
                    disabledIndicatorColor = paletteColor17,
                )
            )

            // The bottom padding separates the divider from the button row below.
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
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons get weight 1f, so they split the row width equally after the 6 dp
                // gap.
                SecondaryButton(
                    data = SecondaryButtonData(
                        label = stringResource(id = com.jalvera.common.feature.R.string.f3),
                        action = onCancelClicked,
                    ).apply { modifier = Modifier.weight(1f) }
                )
                // The save action reads noteLive at click time, so it acts on the latest emitted
                // note rather than on the text field's local input.
                PrimaryButton(
                    data = PrimaryButtonData(
                        label = stringResource(id = com.jalvera.common.feature.R.string.A3),
                        action = {
                            if ((noteLive?.length ?: 0) <= 200) {
                                // A null or empty note is ignored with no callback and no toast.
                                if (!noteLive.isNullOrEmpty()) {
                                    // The !! cannot throw here because isNullOrEmpty has already
                                    // ruled out null; any resource id the saver passes back is
                                    // shown as a short toast.
                                    onSaveNoteClicked.invoke(noteLive!!) { messageTextId ->
                                        showToast(context, messageTextId)
                                    }
                                }
                            } else {
                                // Reached only when the flow holds more than 200 characters; this
                                // field's own edits are truncated, so such a value must have been
                                // set elsewhere.
                                showToast(context, R.string.h)
                            }
                        },
                    ).apply { modifier = Modifier.weight(1f) }
                )
            }
        }
    }

    /**
     * The id is resolved with context.getString, so an id with no matching string resource throws
     * Resources.NotFoundException instead of showing a toast.
     */
    fun showToast(context: Context, messageId: Int) =
        Toast.makeText(context, context.getString(messageId), Toast.LENGTH_SHORT).show()
}
