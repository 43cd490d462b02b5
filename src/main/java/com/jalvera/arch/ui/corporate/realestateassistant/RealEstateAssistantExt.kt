/*
 * Walks a view tree recursively and applies a styling helper either to each EditText or to each
 * TextInputLayout.
 */
package com.jalvera.arch.ui.corporate.realestateassistant

import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.jalvera.arch.util.extension.clearEditTextStyle
import com.jalvera.arch.util.extension.disableHintAnimation

/**
 * Recursion stops at EditText, so any nested children of an EditText are not visited.
 */
fun ViewGroup.disableEditTexts() {
    val count = childCount
    for (i in 0 until count) {
        val view = getChildAt(i)
        when (view) {
            is EditText -> {
                view.clearEditTextStyle()
            }
            is ViewGroup -> {
                view.disableEditTexts()
            }
        }
    }
}

/**
 * A TextInputLayout is handled but not descended into, so inputs nested inside it are left
 * unchanged.
 */
fun ViewGroup.resetTextInputLayouts() {
    val count = childCount
    for (i in 0 until count) {
        val view = getChildAt(i)
        when (view) {
            is TextInputLayout -> {
                view.disableHintAnimation()
            }
            is ViewGroup -> {
                view.resetTextInputLayouts()
            }
        }
    }
}
