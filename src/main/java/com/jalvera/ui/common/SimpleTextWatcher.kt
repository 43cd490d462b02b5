package com.jalvera.ui.common

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that only needs the text after each change.
 */
class SimpleTextWatcher(private val afterChange: AfterChange) : TextWatcher {

    /** Java callers pass a plain void lambda. */
    fun interface AfterChange {
        fun afterChange(s: Editable)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        afterChange.afterChange(s)
    }
}
