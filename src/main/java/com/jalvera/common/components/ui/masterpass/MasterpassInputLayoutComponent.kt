/*
 * Hosts a MasterPassEditText inside Compose and draws a label, an underline and an error line
 * around it. The OTP, CVV and card number entry points fix the field type and default length, then
 * delegate to MasterPassNumberInput. MasterPassNumberInput keeps focus and text state in Compose
 * and passes wrapped callbacks to the private MasterPassNumber. MasterPassNumber sets listeners
 * and static attributes once, in the AndroidView factory, and reapplies enabled state, colors and
 * clear requests on each update. The caller builds the edit text, usually with createEditText, and
 * passes that same instance in; these composables only configure it.
 */
package com.jalvera.common.components.ui.masterpass

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import cardtek.masterpass.attributes.CardNumberTextListener
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.b_2
import com.jalvera.common.components.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This is the only entry point that takes its FocusRequester from the caller, so the OTP field can
 * be focused from outside; maxLength 6 becomes the field's length filter.
 */
@Composable
fun MasterPassOtp(
    modifier: Modifier = Modifier,
    editText: MasterPassEditText,
    data: CustomMasterPassInputUIModel,
    maxLength: Int = 6,
    imeAction: Int = EditorInfo.IME_ACTION_DONE,
    focusRequester: FocusRequester,
    setOnEditorActionListener: (MasterPassEditText, Int) -> Unit,
    setTextChangeListener: () -> Unit,
) {
    MasterPassNumberInput(
        modifier = modifier,
        editText = editText,
        uiModel = data,
        maxLength = maxLength,
        imeAction = imeAction,
        type = MasterpassEdittextType.OTP,
        focusRequester = focusRequester,
        onAction = setOnEditorActionListener,
        onTextChanged = setTextChangeListener,
    )
}

@Composable
fun MasterPassCVV(
    modifier: Modifier = Modifier,
    textInputLayout: MasterPassEditText,
    data: CustomMasterPassInputUIModel,
    maxLength: Int = 4,
    imeAction: Int = EditorInfo.IME_ACTION_DONE,
    setOnEditorActionListener: (MasterPassEditText, Int) -> Unit,
    setTextChangeListener: () -> Unit,
) {
    // The requester is local and never exposed, so callers of the CVV field cannot move focus to
    // it through it.
    val focusRequester: FocusRequester = remember { FocusRequester() }
    MasterPassNumberInput(
        modifier = modifier,
        editText = textInputLayout,
        uiModel = data,
        maxLength = maxLength,
        imeAction = imeAction,
        type = MasterpassEdittextType.CVV,
        focusRequester = focusRequester,
        onAction = setOnEditorActionListener,
        onTextChanged = setTextChangeListener,
    )
}

/**
 * Besides the shared input, installs the card type callback and a digit-only key listener on the
 * native view.
 */
@Composable
fun MasterPassCardNumber(
    modifier: Modifier = Modifier,
    textInputLayout: MasterPassEditText,
    data: CustomMasterPassInputUIModel,
    maxLength: Int = 19,
    imeAction: Int = EditorInfo.IME_ACTION_DONE,
    setOnEditorActionListener: (MasterPassEditText, Int) -> Unit,
    callback: CardNumberTextListener? = null,
    setTextChangeListener: () -> Unit,
) {
    val focusRequester: FocusRequester = remember { FocusRequester() }
    MasterPassNumberInput(
        modifier = modifier,
        editText = textInputLayout,
        uiModel = data,
        maxLength = maxLength,
        imeAction = imeAction,
        type = MasterpassEdittextType.CARDNUMBER,
        focusRequester = focusRequester,
        onAction = setOnEditorActionListener,
        onTextChanged = setTextChangeListener,
    )

    // Remembered so the same listener instance survives recomposition; DigitsKeyListener accepts
    // only the characters in the string it is built from.
    val digitListener: DigitsKeyListener = remember { DigitsKeyListener.getInstance(DigitType.NUMBER.value) }
    // Keyed on Unit, so this runs once when the composable enters composition; a different
    // callback passed on a later recomposition is not installed. Setting keyListener on a TextView
    // also resets its input type to the listener's.
    LaunchedEffect(key1 = Unit, block = {
        textInputLayout.setCardTypeCallback(callback)
        textInputLayout.keyListener = digitListener
    })
}

/**
 * Listeners and fixed attributes belong in the factory, which runs once per view; anything driven
 * by uiModel belongs in update, which reruns on recomposition.
 */
@Composable
private fun MasterPassNumber(
    modifier: Modifier = Modifier,
    editText: MasterPassEditText,
    uiModel: CustomMasterPassInputUIModel,
    maxLength: Int = 19,
    imeAction: Int = EditorInfo.IME_ACTION_DONE,
    type: MasterpassEdittextType,
    focusRequester: FocusRequester,
    onAction: (MasterPassEditText, Int) -> Unit,
    onTextChanged: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
) {
    // Jobs launched here are cancelled when the composable leaves composition, so a pending
    // keyboard request is dropped with it.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val context: Context = LocalContext.current
    val inputMethodManager: InputMethodManager = remember {
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    // Error wins over the normal color; update applies the same color to both text and hint.
    val textColor: Color = if (uiModel.error != null) {
        SColor.Global.Error.getError()
    } else {
        SColor.Jalvera.Light.Emphasis.getText()
    }
    val updatedModifier: Modifier = modifier
        .focusRequester(focusRequester)
        .fillMaxWidth()

    AndroidView(
        factory = {
            editText.apply {
                // Removes the default EditText background; the HorizontalDivider drawn in
                // MasterPassNumberInput takes its place.
                background = null
                // Initial hint only; MasterPassNumberInput sets it to null on focus and restores
                // it on blur.
                hint = uiModel.hint
                // Returns true, consuming the action, only for the configured imeAction; other
                // actions fall through to default handling. Example: with IME_ACTION_DONE,
                // pressing Done calls onAction(editText, IME_ACTION_DONE) and returns true.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == imeAction) {
                        onAction(editText, actionId)
                    }
                    actionId == imeAction
                }
                setTextChangeListener {
                    onTextChanged()
                }
                setOnFocusChangeListener { view, focus ->
                    if (focus) {
                        // Show the keyboard shortly after the field gains focus
                        coroutineScope.launch {
                            // The 50 ms delay moves the showSoftInput call out of the focus
                            // callback itself.
                            delay(50)
                            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                    // Reported for both gain and loss, after the keyboard request is scheduled.
                    onFocusChange(focus)
                }
                // Zero padding and minHeight let the view shrink to its text, so the label and
                // divider sit close around it.
                setPadding(0, 0, 0, 0)
                minHeight = 0
                // The enum constant's name is passed to b_2.valueOf, so each
                // MasterpassEdittextType name such as CARDNUMBER must also be accepted there.
                setType(b_2.valueOf(type.name))
                imeOptions = imeAction
                inputType = InputType.TYPE_CLASS_NUMBER
                // Replaces any existing filters with this single length cap; with maxLength 19,
                // typed or pasted input is cut to 19 characters.
                filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        },
        modifier = updatedModifier,
        update = {
            if (uiModel.clearTextValue) {
                // Runs on every update while the flag stays true, so the model must reset
                // clearTextValue or the field is cleared again on each recomposition; clearFocus
                // behaves the same way.
                it.clear()
            }
            if (uiModel.clearFocus) {
                it.clearFocus()
            }
            it.isEnabled = uiModel.enabled
            it.setTextColor(textColor.toArgb())
            it.setHintTextColor(textColor.toArgb())
        }
    )
}

/**
 * Drives label, underline and error colors from uiModel.error and the mirrored focus state.
 */
@Composable
fun MasterPassNumberInput(
    modifier: Modifier = Modifier,
    editText: MasterPassEditText,
    uiModel: CustomMasterPassInputUIModel,
    maxLength: Int = 19,
    imeAction: Int = EditorInfo.IME_ACTION_DONE,
    type: MasterpassEdittextType,
    focusRequester: FocusRequester,
    onAction: (MasterPassEditText, Int) -> Unit,
    onTextChanged: () -> Unit,
) {
    var isFocused: Boolean by remember {
        mutableStateOf(false)
    }
    // Updated only through the text change callback and used only to choose the label.
    var currentText: String by remember { mutableStateOf("") }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label above the field shows the hint only once there is text or focus
        val currentHint: String = if (currentText.isEmpty() && isFocused.not()) {
            ""
        } else {
            // Example: with empty text and no focus the label is empty while the native hint shows
            // inside the field; on focus the native hint is removed and the label shows
            // uiModel.hint; after blur with text typed, the label stays because currentText is not
            // empty.
            uiModel.hint ?: ""
        }
        Text(
            text = currentHint,
            modifier = Modifier.padding(bottom = 4.dp),
            color = if (uiModel.error != null) SColor.Global.Error.getError()
            else if (isFocused) SColor.Jalvera.Light.Primary.getPrimary() else SColor.Jalvera.Light.Emphasis.getDisabled(),
            style = STypography.Surface.getBodyStyle(),
        )
        // onTextChanged notifies the caller first, then refreshes currentText from the editable
        // text.
        MasterPassNumber(
            modifier = Modifier,
            editText = editText,
            uiModel = uiModel,
            maxLength = maxLength,
            imeAction = imeAction,
            type = type,
            focusRequester = focusRequester,
            onAction = onAction,
            onTextChanged = {
                onTextChanged()
                currentText = editText.editableText.toString()
            },
            onFocusChange = { focus: Boolean ->
                if (focus) {
                    editText.hint = null
                } else {
                    editText.hint = uiModel.hint
                }
                isFocused = focus
            })
        // With an error the line is 2 dp and error-colored; otherwise it is 1 dp, primary when
        // focused and border-colored when not.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth(),
            thickness = if (uiModel.error != null) 2.dp else 1.dp,
            color = if (uiModel.error != null) {
                SColor.Global.Error.getError()
            } else if (isFocused) SColor.Jalvera.Light.Primary.getPrimary() else SColor.Jalvera.Light.Emphasis.getBorder(),
        )
        // Shown only when error is non-null, clipped to one ellipsized line.
        uiModel.error?.let { error ->
            Text(
                text = error,
                modifier = Modifier.padding(top = 4.dp),
                color = SColor.Global.Error.getError(),
                style = STypography.Surface.getBodyStyle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Builds the view that callers later pass into the composables above; gravity defaults to START.
 */
fun createEditText(context: Context, edittextTag: String, gravity: Int = Gravity.START): MasterPassEditText {
    return MasterPassEditText(ContextThemeWrapper(context, R.style.a)).apply {
        tag = edittextTag
        setTextColor(SColor.Jalvera.Light.Emphasis.getText().toArgb())
        // TextView.setTextSize(float) takes sp, so 16.dp.value sets 16 sp, not 16 dp.
        setTextSize(16.dp.value)
        typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.a), Typeface.NORMAL)
        this.gravity = gravity
        // Keeps input on one line, so the length filter and IME action govern entry instead of
        // line breaks.
        isSingleLine = true
    }
}

// An edit text that keeps the start gravity, for the payment screens' card fields.
fun createEditTextWithDefaultGravity(context: Context, edittextTag: String): MasterPassEditText =
    createEditText(context, edittextTag)
