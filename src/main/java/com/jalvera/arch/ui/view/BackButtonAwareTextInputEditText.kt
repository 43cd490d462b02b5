/*
 * An edit text that reports the back key to an optional listener before the input method sees it.
 * Returning true consumes the key, so the keyboard doesn't handle back by itself and closing it is
 * up to the listener.
 */
package com.jalvera.arch.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

class BackButtonAwareTextInputEditText : TextInputEditText {

    interface BackButtonClickedOnTextInputEditTextListener {
        fun onBackButtonClicked()
    }

    var backButtonClickedOnTextInputEditTextListener: BackButtonClickedOnTextInputEditTextListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // The event action isn't checked, so both the down and up back events reach the listener.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backButtonClickedOnTextInputEditTextListener?.onBackButtonClicked()
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
