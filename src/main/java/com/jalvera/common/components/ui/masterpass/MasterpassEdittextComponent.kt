/*
 * Embeds a MasterPassEditText inside a Material TextInputLayout through AndroidView, with its
 * state driven by a CustomMasterpassEdittextUIModel. The factory builds the layout and the inner
 * field once, wiring the editor-action and text-change callbacks and the fixed styling. The update
 * block reapplies the model on every recomposition: error, input type, allowed digits, text,
 * clearing, enabled state and focus. It then hands the field to edittextCallback and attaches
 * listener as its card-type callback. A LaunchedEffect keyed on data.focusable gives the field
 * focus and shows the keyboard.
 */
package com.jalvera.common.components.ui.masterpass

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import cardtek.masterpass.attributes.CardNumberTextListener
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.b_2
import com.google.android.material.textfield.TextInputLayout
import com.jalvera.common.components.R
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor13
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun MasterpassEdittextComponent(
    edittextCallback: (MasterPassEditText) -> Unit,
    data: CustomMasterpassEdittextUIModel,
    setOnEditorActionListener: (MasterPassEditText, Int) -> Unit,
    listener: CardNumberTextListener? = null,
    setTextChangeListener: () -> Unit
) {
    // The requester is remembered so the same instance stays attached through the modifier below
    // across recompositions.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()

    val context = LocalContext.current

    // Focus the field and show the keyboard shortly after the field becomes focusable
    LaunchedEffect(data.focusable) {
        if (!data.focusable) return@LaunchedEffect
        // The 100 ms delay gives the view time to attach before focus is requested, because
        // requesting focus too early has no effect.
        coroutineScope.launch {
            delay(100)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    // The factory runs only when the view is first created, so the settings in it are not
    // reapplied when data changes later; only the update block follows later model changes.
    AndroidView(
        factory = { it ->
            TextInputLayout(ContextThemeWrapper(it, R.style.masterpassEdittextStyle)).also {
                it.hint = data.hint
                val masterPassEditText = MasterPassEditText(
                    ContextThemeWrapper(
                        context,
                        R.style.masterpassEdittextStyle
                    )
                ).apply {
                    // The update block finds this field again by this tag, so the tag must be
                    // unique among the layout's children or findViewWithTag may return another
                    // view.
                    tag = data.tag
                    setOnEditorActionListener { _, actionId, _ ->
                        setOnEditorActionListener(this, actionId)
                        // The action counts as consumed only when it equals the configured
                        // imeOptions, so other actions still get the default handling, although
                        // the callback runs for every action.
                        actionId == data.imeOptions
                    }
                    setTextChangeListener {
                        setTextChangeListener()
                    }
                    setTextColor(getPaletteColor11().toArgb())
                    gravity = data.gravity
                    imeOptions = data.imeOptions
                    transformationMethod = data.transformationMethod
                    textSize = 16f
                    typeface = Typeface.create(
                        ResourcesCompat.getFont(
                            context,
                            R.font.masterpassFont
                        ), Typeface.NORMAL
                    )
                    isSingleLine = true
                    isFocusable = data.focusable
                    isEnabled = data.enabled
                    // With no maxLenght the list is empty and no filters are set; with a value
                    // such as 16, a single LengthFilter caps input at 16 characters.
                    filters = listOfNotNull<InputFilter>(data.maxLenght?.let { length -> InputFilter.LengthFilter(length) }).toTypedArray()
                }
                it.addView(masterPassEditText)
            }

        },
        modifier = data.modifier
            .focusRequester(focusRequester)
            .fillMaxWidth(),
        update = {
            it.error = data.error
            it.isErrorEnabled = data.error != null
            val editText = it.findViewWithTag<MasterPassEditText>(data.tag)
            it.defaultHintTextColor =
                ColorStateList.valueOf(Color(0xA3111214).toArgb())
            if (data.inputType == InputType.TYPE_CLASS_NUMBER) {
                // The two branches apply the same three settings in a different order; in
                // TextView, setting inputType or keyListener can change the other, so whichever is
                // applied last decides the final state.
                editText.setType(b_2.valueOf(data.type.name))
                editText.inputType = data.inputType
                // For numeric input the digits listener is set last, so its allowed characters
                // replace the number-class listener that the inputType setter installs.
                editText.keyListener = DigitsKeyListener.getInstance(data.digits.value)
            } else {
                editText.setType(b_2.valueOf(data.type.name))
                editText.keyListener = DigitsKeyListener.getInstance(data.digits.value)
                // For other input types inputType is set last, so it wins over the input type
                // implied by the digits listener.
                editText.inputType = data.inputType
            }
            editText.setTextColor(if (data.error == null) getPaletteColor11().toArgb() else getPaletteColor13().toArgb())
            if (data.text != null)
                editText.setText(data.text)
            if (data.clearTextValue)
                editText.clear()
            editText.isEnabled = data.enabled
            if (data.clearFocus) editText.clearFocus()
            if (data.focusable && data.type == MasterpassEdittextType.OTP) editText.requestFocus()
            edittextCallback(editText)
            editText.setCardTypeCallback(listener)
        },
    )
}
