/*
 * Builds the answer box as one padded column. From top to bottom it holds a header row
 * (questioner's name and close button), the header text, the answer field with its error, the
 * visibility options, and a row with the criteria link and the send button. The field's text lives
 * in the caller's answerTextFieldValue, so the caller reads it; this composable only writes typing
 * and the restored text into it. Validation shows locally through sendTried, and the send button
 * does nothing but call onSecurityClick.
 */
package com.jalvera.classifieddetail.ui.containerComponents.answerboxitemcontainer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.ixterio.theme.STypography

/**
 * The answer box of a question: the question with its author, the answer field, the visibility
 * choice (listed while isExpanded), the publication criteria link and the send button. A send
 * with a blank answer shows errorMessagesText under the field. An answer kept in questionText is
 * put back into an empty field, so it survives a visit to the criteria or safety tips screens.
 */
@Composable
fun AnswerBoxItem(
    data: AnswerBoxItemData,
    onTextValueChange: (String) -> Unit,
    answerTextFieldValue: MutableState<TextFieldValue>,
    onVisibilityOptionItemSelected: (VisibilityStatus) -> Unit,
    onPublicationCriteriaClick: () -> Unit,
    onDisplayOptionClick: (String) -> Unit,
    onSecurityClick: () -> Unit,
    onBack: () -> Unit,
) {
    // Remembered for this composition and false until the first send tap. It is never set back, so
    // after one tap the error follows the field as it empties or fills. Leaving the composition
    // resets it.
    var sendTried by remember { mutableStateOf(false) }
    // Keyed on Unit, so it runs once each time the box enters composition. It fills only an empty
    // field and never overwrites typed text. onTextValueChange is not called for the restored
    // text, so the caller hears of it only on the next edit.
    LaunchedEffect(Unit) {
        if (answerTextFieldValue.value.text.isEmpty() && !data.questionText.isNullOrEmpty()) {
            answerTextFieldValue.value = TextFieldValue(data.questionText)
        }
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = data.questionerName.orEmpty(),
                style = STypography.Surface.title(),
                modifier = Modifier.weight(1f)
            )
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = "answer_box_close")
            }
        }
        Text(text = data.headerText.orEmpty(), style = STypography.Surface.body)
        // Every edit updates the shared holder and also reports the plain text through
        // onTextValueChange.
        OutlinedTextField(
            value = answerTextFieldValue.value,
            onValueChange = {
                answerTextFieldValue.value = it
                onTextValueChange(it.text)
            },
            placeholder = { Text(data.placeholderText) },
            isError = sendTried && answerTextFieldValue.value.text.isBlank(),
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp)
        )
        // Uses the same test as isError: "  " counts as blank, and the message goes away once
        // non-blank text is typed.
        if (sendTried && answerTextFieldValue.value.text.isBlank()) {
            Text(
                text = data.errorMessagesText,
                style = STypography.Surface.caption.copy(color = paletteColor13),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
        // When isExpanded is false, the options and the current selection are not drawn at all.
        if (data.isExpanded) {
            data.visibilityOptionItemListData.forEach { option ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onVisibilityOptionItemSelected(option.status) }
                ) {
                    // Selection compares status with selectedVisibilityOption and ignores the
                    // item's isChecked. A null selection leaves every button unselected. The row
                    // and the radio button both report the same status.
                    RadioButton(
                        selected = option.status == data.selectedVisibilityOption,
                        onClick = { onVisibilityOptionItemSelected(option.status) }
                    )
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = option.title, style = STypography.Surface.body)
                        // The explanation opens the display option sheet with its text.
                        Text(
                            text = option.info,
                            style = STypography.Surface.caption.copy(color = paletteColor17),
                            modifier = Modifier.clickable { onDisplayOptionClick(option.info) }
                        )
                    }
                }
            }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp)
        ) {
            Text(
                text = data.publicationCriteriaText,
                style = STypography.Surface.caption.copy(
                    color = paletteColor15,
                    textDecoration = TextDecoration.Underline
                ),
                modifier = Modifier
                    .weight(1f)
                    .clickable { onPublicationCriteriaClick() }
            )
            // sendTried is set before the callback, so the blank-field error shows on that tap.
            // The button stays enabled even with blank text.
            Button(onClick = {
                sendTried = true
                onSecurityClick()
            }) {
                Icon(imageVector = Icons.Filled.Send, contentDescription = "answer_box_send")
            }
        }
    }
}
