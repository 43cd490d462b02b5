/*
 * Reformats plate-number input as the user types and pushes the result into the view model. A
 * grouping pattern is built up: digits, then a space and a letter group, then a space and more
 * digits. It works on the inserted text compared with the previous text. The chosen value is
 * written into a shared reference holder and then published to `textInputState`. The error message
 * is cleared on every path.
 */
package com.jalvera.feature.otobid.ui.basicinfo

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * `newText` and `oldText` are compared by length to tell typing from deleting. `newValue` supplies
 * the composition range and is used unchanged when it is accepted.
 */
internal suspend fun updatePlateText(
    newText: String,
    oldText: String,
    textFieldValue: Ref.ObjectRef<TextFieldValue>,
    newValue: TextFieldValue,
    viewModel: BasicInfoViewModel
) {
    // Suspends for 10 ms first, so a cancelled calling coroutine ends here before any state is
    // written.
    delay(10)

    // Input that matches no branch, such as text over 10 characters, leaves the holder unchanged,
    // so the previous value is republished and the keystroke is dropped.
    if (newText.length <= 10) {
        if (newText.length >= oldText.length) {
            if (newText.length <= 2) {
                // First characters of the plate are only formatted.
                textFieldValue.element = formatPlateInput(newText)
            } else {
                // A letter typed right after digits starts the letter group.
                if (newText.replace(" ", "").length in 3..5 &&
                    newText.last().isLetter() &&
                    oldText.lastOrNull()?.isDigit() == true
                ) {
                    // Letters already came before, so the new letter is not accepted.
                    if (oldText.any { it.isLetter() }) {
                        // A second letter group is refused by republishing the old value before
                        // returning.
                        viewModel.textErrorMessage.value = ""
                        viewModel.textErrorVisible.value = false
                        viewModel.textInputState.value = textFieldValue.element

                        return
                    }

                    // Example: old "341", new "341A" gives "341 A", with the cursor at the end.
                    val updatedValue = "$oldText ${newText.last()}"

                    textFieldValue.element = TextFieldValue(
                        text = updatedValue,
                        selection = TextRange(updatedValue.length),
                        composition = if (newValue.composition != null) TextRange(updatedValue.length) else null,
                    )
                } else if (newText.replace(" ", "").length in 3..5 &&
                    newText.last().isLetter() &&
                    oldText.lastOrNull()?.isDigit() != true
                ) {
                    // The letter group continues; the value is taken as it is.
                    textFieldValue.element = newValue
                } else if (newText.replace(" ", "").length in 4..8 &&
                    newText.last().isDigit()
                ) {
                    // Example: old "341 AB", new "341 AB5" gives "341 AB 5". A digit after a digit
                    // keeps the text as typed.
                    val updatedValue = if (oldText.lastOrNull()?.isLetter() == true) {
                        "$oldText ${newText.last()}"
                    } else {
                        newText
                    }

                    textFieldValue.element = TextFieldValue(
                        text = updatedValue,
                        selection = TextRange(updatedValue.length),
                        composition = newValue.composition?.let {
                            // The composition moves to the end only when a space was inserted;
                            // otherwise the IME range is kept.
                            if (oldText.lastOrNull()?.isLetter() == true) TextRange(updatedValue.length) else TextRange(it.start, it.end)
                        },
                    )
                }
            }
        } else {
            // The text got shorter, e.g. the user is deleting.
            textFieldValue.element = newValue
        }
    }

    // Every path ends here or in the identical early-return block.
    viewModel.textErrorMessage.value = ""
    viewModel.textErrorVisible.value = false
    viewModel.textInputState.value = textFieldValue.element
}
