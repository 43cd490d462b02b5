/*
 * Draws the frame around the favorite note's editable text: a white, full-width, bordered row that
 * holds a Material 3 decoration box giving padding and a placeholder. The caller passes in its own
 * inner text field. The shared note state is read only for its text, which the decoration box uses
 * to decide whether the placeholder shows. Container and indicator colors are transparent, so the
 * row's background and border are the only visible frame.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.ixterio.theme.SColor

/**
 * Holds the note state so that the placeholder follows the text currently typed.
 */
class NoteInnerTextFieldRenderer(
    private val note: MutableState<TextFieldValue>
) {
    @Composable
    fun renderInnerTextField(innerTextField: @Composable () -> Unit) {
        // RoundedCornerShape(8) is a percentage of the shorter side, so the corner radius grows
        // with the field's height instead of staying a fixed size.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .background(Color.White)
                .border(2.dp, SColor.Primitive.borderColor, RoundedCornerShape(8))
                .fillMaxWidth()
        ) {
            // The interaction source is a new, remembered one, not the real text field's, so the
            // decoration box does not see that field's focus or press states.
            TextFieldDefaults.DecorationBox(
                value = note.value.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = false,
                visualTransformation = VisualTransformation.None,
                interactionSource = remember { MutableInteractionSource() },
                placeholder = favoriteNotePlaceholder,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                colors = TextFieldDefaults.colors(
                    disabledTextColor = Color.Transparent,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    errorCursorColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent
                )
            )
        }
    }
}
