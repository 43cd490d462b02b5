/*
 * Checks an EditText's text as it changes and shows the result on its TextInputLayout. Text of two
 * or more characters with no spaces clears the error; anything else sets a blank error. Text with
 * spaces and surrounding whitespace is trimmed and written back first, so " ab" becomes "ab",
 * while "a b" is left as it is and fails.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.watcher

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

class VerificationTextWatcher(
    private val inputLayout: TextInputLayout,
    private val editText: EditText,
    private val errorMessage: String
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString()
        val result = text.isNullOrEmpty().not() && text.contains(" ").not() && text.length > 1
        // The pass that trims returns early and leaves the error state unchanged; it is updated
        // only on a pass that does not trim.
        if (text.contains(" ") && text.trim() != text) {
            val newText = text.trim()
            editText.setText(newText)
            editText.setSelection(newText.length)
            return
        }
        if (result) {
            inputLayout.error = null
            inputLayout.isErrorEnabled = false
        } else {
            // A single-space message turns the error state on without showing any error text.
            inputLayout.error = " "
            inputLayout.isErrorEnabled = true
        }
        if (inputLayout.childCount == 2) {
            inputLayout.getChildAt(1).visibility = View.GONE
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
