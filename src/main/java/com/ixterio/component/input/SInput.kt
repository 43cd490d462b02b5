/*
 * A Compose text input that draws a bottom-border field, a label that sits inside the field while
 * it is empty and unfocused, and a footer row with a hint and an optional character counter. The
 * caller owns the text: the field shows data.value and reports edits through data.onValueChange,
 * after SInput has filtered them by input type. Rejected edits are dropped by not calling that
 * callback. SInput tracks the displayed state and hint in remembered state and passes the shown
 * state and two callbacks to InputField. InputField adds the border and trailing icon, and
 * TextField wraps BasicTextField with the label, placeholder, prefix and password toggle. The
 * private color helpers map state and theme to colors.
 */
package com.ixterio.component.input

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixterio.component.button.ButtonSize
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.component.hint.HintSize
import com.ixterio.component.hint.HintType
import com.ixterio.component.hint.SHint
import com.ixterio.component.hint.SHintData
import com.ixterio.component.input.SInputData.InputState
import com.ixterio.component.input.SInputData.InputType
import com.ixterio.component.label.SLabel
import com.ixterio.component.label.SLabelData
import com.ixterio.core.isDarkTheme
import com.ixterio.extension.applyTestTag
import com.ixterio.extension.tag
import com.ixterio.icon.SIcons
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Input
 * Text field component has used for getting input values from user.
 * Can be change its icon, label, hint. And also can set the state of the field.
 * @param data data of the text field component
 */
@Composable
fun SInput(data: SInputData) {
    val isDarkTheme = isDarkTheme()
    // Keyed on data.state, so a new caller state resets it; focus callbacks overwrite it between
    // such changes.
    val currentState = remember(data.state) { mutableStateOf(data.state) }
    // Keyed on data.hint, but for Range inputs the block below rebuilds it on every composition,
    // so data.hint is not shown for that type.
    val hintData = remember(data.hint) { mutableStateOf(data.hint) }
    // Not keyed, so it keeps the first data.state until the first focus event; the Range branch
    // copies it into currentState on each composition.
    val focusState = remember { mutableStateOf(data.state) }

    // Runs on every composition, so the Range state and hint always follow the latest isValid flag
    // and text length.
    if (data.type is InputType.Range) {
        val isValidState = remember(data.type.data.isValid) { mutableStateOf(data.type.data.isValid) }
        // When the caller marks the value invalid, the field is forced into Error and shows
        // errorText as an error hint, whatever the focus.
        if (!isValidState.value) {
            currentState.value = InputState.Error
            hintData.value = SHintData(
                text = data.type.data.errorText,
                hintType = HintType.ERROR,
                iconEnable = false,
                hintSize = HintSize.SMALL
            )
        } else {
            // Once the value is valid again, the focus-derived state is restored, so an earlier
            // Error does not stick.
            currentState.value = focusState.value
            hintData.value = SHintData(
                text = if (data.value.text.length >= data.type.data.minLength) {
                    ""
                } else {
                    data.type.data.helperText
                },
                hintType = HintType.GENERAL,
                iconEnable = false,
                hintSize = HintSize.SMALL
            )
        }
    }

    Column(modifier = data.modifier) {
        // The lambda below decides per type whether an edit reaches the caller; because the value
        // is hoisted, an edit that is not forwarded leaves the old text on screen.
        InputField(
            data = data,
            state = currentState.value,
            isDarkTheme = isDarkTheme,
            onValueChange = { newValue ->
                when (data.type) {
                    is InputType.Multiline -> {
                        // The whole edit is rejected, not truncated: with maxLength 5 and "abcd",
                        // pasting "xyz" gives "abcdxyz", of length 7, and nothing changes.
                        val maxLimit = data.type.data.maxLength
                        if (maxLimit != null) {
                            if (newValue.text.length <= maxLimit) {
                                data.onValueChange(newValue)
                            }
                        } else {
                            data.onValueChange(newValue)
                        }
                    }
                    is InputType.PriceAmount -> {
                        // formatPriceAmount may replace the whole text and move the caret; see
                        // that function.
                        data.onValueChange(formatPriceAmount(newValue, data.type.data))
                    }
                    is InputType.IBAN -> {
                        // Spaces and punctuation are stripped, so "AB 12-3" becomes "AB123"; the
                        // edit is kept only if it starts with the prefix and fits maxLength.
                        val cleanIban = newValue.text.filter { it.isLetterOrDigit() }
                        if (cleanIban.startsWith(data.type.data.prefix) && cleanIban.length <= data.type.data.maxLength) {
                            // The caret is put at the end, because stripping characters shifts
                            // positions and the old selection would no longer match the text.
                            data.onValueChange(TextFieldValue(cleanIban, TextRange(cleanIban.length)))
                        }
                    }
                    is InputType.Range -> {
                        // Values longer than the maximum length are not accepted.
                        if (newValue.text.isEmpty()) {
                            // Clearing the field is always allowed; the hint is left to the Range
                            // block above.
                            data.onValueChange(newValue)
                        } else if (newValue.text.length < data.type.data.minLength) {
                            // Shows errorText as a general-styled hint while the text is too
                            // short; the Range block rebuilds hintData on the next composition.
                            hintData.value = SHintData(
                                text = data.type.data.errorText,
                                hintType = HintType.GENERAL,
                                iconEnable = false,
                                hintSize = HintSize.SMALL
                            )
                            data.onValueChange(newValue)
                        } else if (newValue.text.length >= data.type.data.minLength &&
                            newValue.text.length <= data.type.data.maxLength
                        ) {
                            // Within the limits the hint is cleared; with minLength 3 and
                            // maxLength 5, lengths 3 to 5 land here, and length 6 falls through
                            // with no callback, so it is dropped.
                            hintData.value = SHintData(
                                text = "",
                                hintType = HintType.GENERAL,
                                iconEnable = false,
                                hintSize = HintSize.SMALL
                            )
                            data.onValueChange(newValue)
                        }
                    }
                    else -> {
                        // Other types pass edits through unchanged.
                        data.onValueChange(newValue)
                    }
                }
            },
            onFocusChanged = { newFocusState ->
                data.onFocusChanged?.invoke(newFocusState)
                focusState.value = if (newFocusState.isFocused) InputState.Focused else data.state
                currentState.value = focusState.value
            }
        )

        // SpaceBetween keeps the hint on the left and any counter on the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Box {
                Hint(
                    hintData.value,
                    Modifier.padding(top = 4.dp)
                )
            }
            val currentLength = data.value.text.length
            // Multiline with a limit shows "current/max", for example "12/200".
            if (data.type is InputType.Multiline && data.type.data.maxLength != null) {
                Text(
                    text = "$currentLength/${data.type.data.maxLength}",
                    modifier = Modifier.padding(top = 4.dp),
                    color = if (isDarkTheme) {
                        SColor.Jalvera.Dark.Emphasis.high
                    } else {
                        SColor.Jalvera.Light.Emphasis.high
                    },
                    style = STypography.Surface.R
                )
            } else if (data.type is InputType.Range) {
                // The Range counter is neutral when empty, red below minLength and green within
                // the limits; with min 3 and max 5, length 2 is red and length 4 is green.
                var labelColor = getEmphasisColor(data.state != InputState.Disabled, isDarkTheme)
                if (currentLength != 0) {
                    labelColor = if (currentLength < data.type.data.minLength) {
                        SColor.Global.Error.main
                    } else if (currentLength >= data.type.data.minLength &&
                        currentLength <= data.type.data.maxLength
                    ) {
                        SColor.Global.Success.main
                    } else {
                        // Above maxLength the neutral color is kept; typed edits cannot get here,
                        // but a longer value passed in by the caller can.
                        labelColor
                    }
                }
                Text(
                    text = currentLength.toString(),
                    modifier = Modifier.padding(top = 4.dp),
                    color = labelColor,
                    style = STypography.Surface.R
                )
            }
        }
    }
}

/**
 * Builds a tiny primary icon-link button for a trailing icon, using the icon's own click handler.
 */
fun createIconButtonData(iconModifier: Modifier, iconData: SInputIconData): SButtonData {
    val buttonData = SButtonData(
        type = ButtonType.ICON_LINK,
        style = ButtonStyle.PRIMARY,
        buttonSize = ButtonSize.TINY,
        leadingIcon = iconData.icon,
        onClick = iconData.onClick
    )
    // The caller's modifier is chained after the button's default modifier, so it applies on top
    // of the defaults.
    buttonData.modifier = buttonData.modifier.then(iconModifier)
    return buttonData
}

@Composable
private fun InputField(
    data: SInputData,
    state: InputState,
    isDarkTheme: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    onFocusChanged: (FocusState) -> Unit
) {
    // Single-line types use the fixed height from sizes; Multiline and Range size themselves to
    // their content.
    val heightModifier = if (data.type !is InputType.Multiline && data.type !is InputType.Range) {
        Modifier.height(data.sizes.size)
    } else {
        Modifier.height(IntrinsicSize.Min)
    }
    // Width follows data.state, the caller's state, while the color below follows state, which
    // also reflects focus.
    val borderWidth = if (data.state != InputState.Error && data.state != InputState.Focused) 1.dp else 2.dp
    val borderColor = getBorderColor(state, isDarkTheme)

    // The border is drawn inside the box's bounds, so bottom padding of the same width keeps the
    // content off the line.
    val bottomBorderModifier = heightModifier
        .bottomBorder(
            enabled = state != InputState.Disabled,
            width = borderWidth,
            color = borderColor
        )
        .padding(bottom = borderWidth)
        .background(
            color = Color.Transparent,
            shape = BorderRadius.Component.shape
        )

    Box(bottomBorderModifier, contentAlignment = Alignment.CenterStart) {
        val textColor = getEmphasisColor(state != InputState.Disabled, isDarkTheme)
        val textStyle = data.sizes.textStyle.copy(color = textColor)
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the text area take all the space left after the trailing icon.
            Row(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalAlignment = Alignment.Bottom
            ) {
                TextField(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .optionalFocusRequester(data.focusRequester),
                    data = data,
                    state = state,
                    style = textStyle,
                    onValueChange = onValueChange,
                    onFocusChanged = onFocusChanged
                )
                // Supporting text is shown only while focused, bottom-aligned next to the typed
                // text.
                data.supportingText?.let {
                    if (state == InputState.Focused) {
                        Text(
                            text = it,
                            modifier = Modifier.padding(bottom = 4.dp),
                            style = STypography.Surface.R
                        )
                    }
                }
            }

            // Password fields skip the trailing icon, because the visibility toggle is drawn
            // inside the decoration box instead.
            if (data.type != InputType.Password) {
                InputIcon(data.trailingIcon, Modifier.padding(end = 4.dp))
            }
        }
    }
}

@Composable
fun InputIcon(iconData: SInputIconData?, modifier: Modifier) {
    iconData?.let {
        SButton(createIconButtonData(modifier, it))
    }
}

@Composable
fun PasswordToggleIcon(isPasswordVisible: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val painter = painterResource(
        if (isPasswordVisible) SIcons.passwordShownIcon else SIcons.passwordHiddenIcon
    )
    val tint = if (isDarkTheme()) {
        SColor.Jalvera.Dark.Primary.main
    } else {
        SColor.Jalvera.Light.Primary.main
    }
    Icon(
        painter = painter,
        contentDescription = "",
        modifier = Modifier.then(modifier).clickable { onClick() }.size(16.dp),
        tint = tint
    )
}

@Composable
fun PhoneIsoCodeTextField(
    state: InputState,
    style: TextStyle,
    readOnly: Boolean,
    phoneInputData: SPhoneInputData,
    onFocusChanged: (FocusState) -> Unit
) {
    BasicTextField(
        value = phoneInputData.value,
        onValueChange = phoneInputData.onValueChange,
        modifier = Modifier
            .widthIn(0.dp, 40.dp)
            .focusable()
            .onFocusChanged { onFocusChanged(it) },
        enabled = state != InputState.Disabled,
        readOnly = readOnly,
        textStyle = style,
        cursorBrush = SolidColor(getStateColor(state, isDarkTheme()))
    )
}

@Composable
private fun Hint(hintData: SHintData?, modifier: Modifier) {
    hintData?.let {
        Box(modifier, contentAlignment = Alignment.TopStart) {
            SHint(it)
        }
    }
}

@Composable
private fun Label(labelData: SLabelData?, state: InputState, modifier: Modifier = Modifier) {
    labelData?.let {
        Box(modifier, contentAlignment = Alignment.TopStart) {
            it.labelStyle.setPrimaryColor(getStateColor(state, isDarkTheme()))
            SLabel(it)
        }
    }
}

@Suppress("ComplexRedundantLet")
@Composable
private fun TextField(
    modifier: Modifier,
    data: SInputData,
    state: InputState,
    style: TextStyle,
    onValueChange: (TextFieldValue) -> Unit,
    onFocusChanged: (FocusState) -> Unit
) {
    // The test tag is built from the label text when there is one; otherwise it is plain "input".
    val testTag = data.label.text?.let { it.tag("input") } ?: "input"
    // Only Password starts hidden; other types start visible and never show a toggle, so they stay
    // visible. rememberSaveable keeps the choice across configuration changes.
    var isPasswordVisible by rememberSaveable { mutableStateOf(data.type != InputType.Password) }
    val interactionSource = remember { MutableInteractionSource() }

    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect {
            when (it) {
                is PressInteraction.Press -> {}
                is PressInteraction.Release -> {}
                is PressInteraction.Cancel -> {}
                is DragInteraction.Start -> {}
                is DragInteraction.Stop -> {}
                is DragInteraction.Cancel -> {}
            }
        }
    }

    BasicTextField(
        value = data.value,
        onValueChange = onValueChange,
        modifier = modifier.applyTestTag(testTag).onFocusChanged(onFocusChanged),
        enabled = state != InputState.Disabled,
        readOnly = data.isReadOnly ?: false,
        textStyle = style,
        keyboardOptions = KeyboardOptions(keyboardType = getKeyboardTypeFor(data.type)),
        singleLine = data.type !is InputType.Multiline && data.type !is InputType.Range,
        maxLines = when (data.type) {
            is InputType.Multiline -> data.type.data.maxLines
            is InputType.Range -> data.type.data.maxLines
            else -> 1
        },
        minLines = when (data.type) {
            is InputType.Multiline -> data.type.data.minLines
            is InputType.Range -> data.type.data.minLines
            else -> 1
        },
        visualTransformation = if (isPasswordVisible) {
            // While visible, the caller's transformation or none is used; while hidden, dots
            // replace it, so the caller's transformation is not applied then.
            data.visualTransformation ?: VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        },
        interactionSource = interactionSource,
        cursorBrush = SolidColor(getStateColor(state, isDarkTheme())),
        decorationBox = { coreTextField ->
            Column(
                modifier = Modifier.fillMaxSize().animateContentSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                Column(modifier = Modifier.padding(bottom = 4.dp)) {
                    // Without focus, value and placeholder the label title is shown inside the field.
                    if (state != InputState.Focused && data.value.text.isEmpty() && data.placeholder == null) {
                        data.label.text?.let { title ->
                            Row(modifier = Modifier.fillMaxHeight()) {
                                Text(
                                    text = title,
                                    modifier = Modifier.align(Alignment.Bottom).weight(1f),
                                    color = getStateColor(state, isDarkTheme()),
                                    style = style
                                )
                                if (data.type == InputType.Password) {
                                    PasswordToggleIcon(
                                        isPasswordVisible = isPasswordVisible,
                                        modifier = Modifier.padding(end = 4.dp).align(Alignment.Bottom),
                                        onClick = { isPasswordVisible = !isPasswordVisible }
                                    )
                                }
                            }
                        }
                    } else {
                        // Once focused, filled or given a placeholder, the label moves above the
                        // text; Range gets an extra 8dp below it.
                        Label(
                            data.label,
                            state,
                            Modifier.padding(bottom = if (data.type is InputType.Range) 8.dp else 0.dp)
                        )
                    }

                    Row {
                        // The ISO code field is always read-only, and only focus gains are passed
                        // on, so losing focus there does not reset the state.
                        if (data.type is InputType.Phone) {
                            PhoneIsoCodeTextField(
                                state = state,
                                style = style,
                                readOnly = true,
                                phoneInputData = data.type.data,
                                onFocusChanged = {
                                    if (it.isFocused) {
                                        onFocusChanged(it)
                                    }
                                }
                            )
                        } else if (data.type is InputType.Prefix) {
                            // Prefix types show fixed text before the typed value; it is not part
                            // of data.value.
                            Text(
                                text = data.type.text,
                                modifier = Modifier.padding(end = 4.dp),
                                style = style
                            )
                        }

                        // While the field is unfocused and empty, the core field has zero width,
                        // so the placeholder takes the row; once focused or filled, it takes the
                        // remaining width.
                        Box(
                            modifier = if (state != InputState.Focused && data.value.text.isEmpty()) {
                                Modifier.width(0.dp)
                            } else {
                                Modifier.weight(1f)
                            }
                        ) {
                            coreTextField()
                        }

                        // The placeholder is shown under the same condition that collapses the
                        // core field, so the two never share the row.
                        if (state != InputState.Focused && data.value.text.isEmpty()) {
                            Row(modifier = Modifier.weight(1f)) {
                                data.placeholder?.let {
                                    Text(
                                        text = it,
                                        modifier = Modifier.align(Alignment.Bottom).padding(top = 2.dp),
                                        color = if (isDarkTheme()) {
                                            SColor.Jalvera.Dark.Emphasis.medium
                                        } else {
                                            SColor.Jalvera.Light.Emphasis.medium
                                        },
                                        style = style
                                    )
                                }
                            }
                        }

                        if (data.type == InputType.Password) {
                            PasswordToggleIcon(
                                isPasswordVisible = isPasswordVisible,
                                modifier = Modifier.padding(end = 4.dp),
                                onClick = { isPasswordVisible = !isPasswordVisible }
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Password and Number are compared with ==, the other types with is; Prefix, Number, PriceAmount
 * and IBAN get the numeric keyboard.
 */
fun getKeyboardTypeFor(type: InputType): KeyboardType {
    return when {
        type == InputType.Password -> KeyboardType.Password
        type is InputType.Email -> KeyboardType.Email
        type is InputType.Phone -> KeyboardType.Phone
        type is InputType.Prefix || type == InputType.Number ||
            type is InputType.PriceAmount || type is InputType.IBAN -> KeyboardType.Number
        else -> KeyboardType.Text
    }
}

/**
 * Focused uses the primary color and Error the error color; Default and Disabled share medium
 * emphasis, and Disabled is set apart by the dashed line.
 */
private fun getBorderColor(state: InputState, isDarkTheme: Boolean): Color {
    return when (state) {
        InputState.Focused -> {
            if (isDarkTheme) {
                SColor.Jalvera.Dark.Primary.main
            } else {
                SColor.Jalvera.Light.Primary.main
            }
        }
        InputState.Error -> SColor.Global.Error.main
        else -> {
            if (isDarkTheme) {
                SColor.Jalvera.Dark.Emphasis.medium
            } else {
                SColor.Jalvera.Light.Emphasis.medium
            }
        }
    }
}

/**
 * The when has no else branch, so it covers every InputState value; it colors the inline title,
 * the label and the cursor.
 */
private fun getStateColor(state: InputState, isDarkTheme: Boolean): Color {
    return when (state) {
        InputState.Focused -> {
            if (isDarkTheme) {
                SColor.Jalvera.Dark.Primary.main
            } else {
                SColor.Jalvera.Light.Primary.main
            }
        }
        InputState.Error -> SColor.Global.Error.main
        InputState.Default -> {
            if (isDarkTheme) {
                SColor.Jalvera.Dark.Emphasis.low
            } else {
                SColor.Jalvera.Light.Emphasis.low
            }
        }
        InputState.Disabled -> {
            if (isDarkTheme) {
                SColor.Jalvera.Dark.Emphasis.disabled
            } else {
                SColor.Jalvera.Light.Emphasis.disabled
            }
        }
    }
}

/**
 * Used for text and the Range counter: high emphasis when enabled, the disabled color otherwise.
 */
private fun getEmphasisColor(enabled: Boolean, isDarkTheme: Boolean): Color {
    return if (enabled) {
        if (isDarkTheme) {
            SColor.Jalvera.Dark.Emphasis.high
        } else {
            SColor.Jalvera.Light.Emphasis.high
        }
    } else {
        if (isDarkTheme) {
            SColor.Jalvera.Dark.Emphasis.disabled
        } else {
            SColor.Jalvera.Light.Emphasis.disabled
        }
    }
}

private fun formatPriceAmount(newValue: TextFieldValue, phoneInfo: SPriceAmountInputData): TextFieldValue {
    // If the text starts with notInitialValue, the whole text is replaced with
    // replaceNotInitialValue and the caret is placed at its end. Otherwise the edit passes
    // unchanged, caret included.
    val formattedText = if (newValue.text.startsWith(phoneInfo.notInitialValue)) {
        phoneInfo.replaceNotInitialValue
    } else {
        newValue.text
    }
    // If nothing changed, the original value is returned, so the caret, selection and composition
    // stay as typed.
    return if (formattedText == newValue.text) newValue else TextFieldValue(formattedText, TextRange(formattedText.length))
}

/**
 * Lets callers leave focusRequester null without a separate modifier branch.
 */
fun Modifier.optionalFocusRequester(requester: FocusRequester?): Modifier {
    return if (requester != null) focusRequester(requester) else this
}

/**
 * Draws a line along the bottom edge; the line is dashed when [enabled] is false.
 */
fun Modifier.bottomBorder(
    enabled: Boolean,
    width: Dp,
    color: Color
) = drawBehind {
    val widthPx = width.toPx()
    // The line is centered half a stroke above the bottom, so the whole stroke stays inside the
    // bounds: at 2dp and density 2 it covers the last 4px.
    drawLine(
        color = color,
        start = Offset(0f, size.height - widthPx / 2),
        end = Offset(size.width, size.height - widthPx / 2),
        strokeWidth = widthPx,
        cap = StrokeCap.Square,
        pathEffect = if (!enabled) {
            // The disabled look uses 2dp dashes with 5dp gaps.
            PathEffect.dashPathEffect(floatArrayOf(2.dp.toPx(), 5.dp.toPx()))
        } else {
            null
        }
    )
}

/**
 * On the JVM both SInput functions take one SInputData argument in the same file class, so the
 * extension needs its own JVM name to avoid a signature clash.
 */
@Composable
@JvmName("SInputOfData")
fun SInputData.SInput() = SInput(this)
