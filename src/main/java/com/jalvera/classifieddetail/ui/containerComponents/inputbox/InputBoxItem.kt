/*
 * Renders a message input block: a title row with a clickable option text, an avatar wrapped in a
 * tooltip, a bordered multi-line text field, and a send button that is shown only while the field
 * has focus. The typed text lives in the local state inputFieldValue. Each edit must pass a length
 * check and containsEmoji before it is accepted, and the text is then mirrored into the caller's
 * optional inputFieldState. The error flag inputError starts from isError, is set when send is
 * pressed on blank text, and is cleared by any accepted non-empty edit; it drives the border, the
 * cursor colour and the error caption. The send button and the action text both call
 * showQuestionIfAvailable first, and run their normal callbacks only when it returns false.
 */
package com.jalvera.classifieddetail.ui.containerComponents.inputbox

import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.RequiredAction
import com.jalvera.classifieddetail.ui.bottomsheet.securitytips.showQuestionIfAvailable
import com.jalvera.classifieddetail.ui.theme.borderColor
import com.jalvera.classifieddetail.ui.theme.shadowColor
import com.jalvera.classifieddetail.theme.colorTertiary
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.tooltip.AnchorEdge
import com.jalvera.common.components.ui.tooltip.TooltipComposable
import com.jalvera.common.components.ui.tooltip.TooltipData
import com.jalvera.common.extensions.testTagId
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.TextSize

import java.util.regex.Pattern

import kotlinx.coroutines.launch

/**
 * Returns true when the text holds at least one Unicode "other symbol" (So) character; find()
 * stops at the first match, so the + quantifier does not change the result. A null argument
 * becomes the string "null" through toString(), which holds no such character, so the result is
 * false. The pattern is compiled again on every call, and the text field calls this on every edit.
 */
fun containsEmoji(text: String?): Boolean {
    // Regex pattern to match emoji, including the ones with '❤' char
    val emojiPattern = Pattern.compile(
        "\\p{So}+",
        Pattern.CASE_INSENSITIVE
    )

    // Match the pattern against the input text
    val matcher = emojiPattern.matcher(text.toString())

    // Check if any emojis are found
    return matcher.find()
}

/**
 * Every callback is optional, and a null callback makes its click do nothing. A null, zero or
 * negative maxLength means a 280-character limit and also enables the avatar tooltip check through
 * showUnlimitedChars. When focusRequester is null, a fresh FocusRequester is created on each
 * recomposition, so outside focus control works only when the caller passes one.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun InputBoxItem(
    inputBoxItemData: InputBoxItemData,
    inputFieldState: MutableState<TextFieldValue>? = null,
    onCategoryFilterClick: ((Unit) -> Unit)? = null,
    maxLength: Int? = null,
    isReadOnly: Boolean = false,
    isError: Boolean = false,
    isRequired: Boolean = false,
    focusRequester: FocusRequester? = null,
    onSubmitClick: (() -> Unit)? = null,
    onActionTextClick: (() -> Unit)? = null,
    onCommunicationDetailClick: (() -> Unit)? = null,
    onTooltipClick: ((Int) -> Unit)? = null,
    onMessageActionClick: ((RequiredAction) -> Unit)? = null,
) {
    // Supplies the headers that are passed as tbCookies when the remote avatar image is loaded.
    val appBridges = LocalLegacyAppBridge.current
    val focusManager = LocalFocusManager.current
    // Holds the latest FocusState reported by onFocusChanged. It is null before the first event,
    // and both the border colour and the send button treat null as unfocused.
    val onFocusChange = remember { mutableStateOf<FocusState?>(null) }
    // Used together with coroutineScope: whenever the field gains focus, bringIntoView is launched
    // so that scrollable parents scroll the field into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // isError seeds this state, and the state is reset whenever the parameter changes.
    val inputError = remember(isError) { mutableStateOf(isError) }
    // Set only by the position check on the drawable avatar; the tooltip appears only when this
    // flag and isReadOnly are both true.
    val isTooltipShown = remember { mutableStateOf(false) }
    // True only when maxLength is null or below 1. For example, maxLength 5 gives false, so the
    // position check never shows the tooltip. Because remember has no key, a later change to
    // maxLength does not reset this flag, and once the tooltip is dismissed it stays false.
    val showUnlimitedChars = remember { mutableStateOf((maxLength ?: 0) < 1) }
    // Screen height in pixels, so it can be compared with positionInRoot, which also reports
    // pixels; for example, 800dp at density 2.75 gives 2200.
    val screenHeight =
        LocalConfiguration.current.screenHeightDp.times(LocalDensity.current.density)
    // Passed to showQuestionIfAvailable by both the send button and the action text.
    val context = LocalContext.current

    Column(
        modifier = inputBoxItemData.modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the title take all remaining width, which pushes the option text to
            // the end of the row.
            Text(
                text = inputBoxItemData.title,
                style = STypography.Surface.body.copy(
                    color = borderColor,
                    textAlign = TextAlign.Start
                ),
                textAlign = TextAlign.Start,
                modifier = Modifier.weight(1f)
            )
            Text(
                text = inputBoxItemData.optionText,
                style = STypography.Surface.caption.copy(
                    color = paletteColor15,
                    fontSize = 11.sp,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.End
                ),
                modifier = Modifier.clickable {
                    // The callback takes a Unit parameter, so Unit is passed explicitly.
                    onCategoryFilterClick?.invoke(Unit)
                }
            )
        }
        // Bottom alignment keeps the avatar and the send button level with the field's last line
        // as the field grows to as many as 5 lines.
        Row(verticalAlignment = Alignment.Bottom) {
            // Dismissing the tooltip clears both isTooltipShown and showUnlimitedChars, so it does
            // not come back, and passes (maxLength ?: 0) + 1 to onTooltipClick; for example, a
            // null or 0 maxLength reports 1.
            TooltipComposable(
                TooltipData(
                    message = stringResource(id = R.string.b2),
                    anchorEdge = AnchorEdge.Top,
                    isVisible = isTooltipShown.value && isReadOnly,
                    onVisibilityChanged = {
                        isTooltipShown.value = false
                        showUnlimitedChars.value = false
                        // Reports how many times the tooltip has been shown, including this one
                        onTooltipClick?.invoke((maxLength ?: 0) + 1)
                    },
                    content = {
                        val circleImageUrl = inputBoxItemData.circleImageUrl
                        if (circleImageUrl != null) {
                            // The remote-image branch has no position check, so when
                            // circleImageUrl is set the tooltip is never turned on from here.
                            SahiAsyncImage(
                                SahiAsyncImageData(
                                    url = circleImageUrl,
                                    contentDescription = "",
                                    tbCookies = appBridges.getHeaders(),
                                    contentScale = ContentScale.Crop,
                                ).apply {
                                    // clickable is the outermost modifier here, so taps land
                                    // anywhere in the image's bounds, including the 4dp bottom
                                    // padding.
                                    modifier = Modifier
                                        .clickable { onCommunicationDetailClick?.invoke() }
                                        .clip(CircleShape)
                                        .padding(bottom = 4.dp)
                                        .size(36.dp)
                                }
                            )
                        } else {
                            // In this branch clickable comes after padding(9.dp) inside the 36dp
                            // box, so only the inner 18dp area (36 − 2×9) responds to taps.
                            Image(
                                painter = painterResource(id = inputBoxItemData.drawableImageResId),
                                contentDescription = "profile_image",
                                modifier = Modifier
                                    .onGloballyPositioned { layoutCoordinates ->
                                        val offsetRoot = layoutCoordinates.positionInRoot()
                                        // Positions are checked only while showUnlimitedChars is
                                        // true. The tooltip shows if the avatar's top plus 90 px
                                        // is still above the bottom of the screen; for example,
                                        // with screenHeight 2200 and y 2150, 2240 > 2200 is false,
                                        // so the tooltip stays hidden.
                                        if (showUnlimitedChars.value) {
                                            isTooltipShown.value = screenHeight > offsetRoot.y + 90 && showUnlimitedChars.value
                                        }
                                    }
                                    .padding(bottom = 4.dp)
                                    .size(36.dp)
                                    .clip(CircleShape)
                                    .border(1.dp, paletteColor17, CircleShape)
                                    .background(color = SColor.Global.Helper.helper)
                                    .padding(9.dp)
                                    .clickable { onCommunicationDetailClick?.invoke() }
                                    .testTagId("profile_image"),
                                contentScale = ContentScale.Inside,
                                colorFilter = ColorFilter.tint(paletteColor17)
                            )
                        }
                    }
                )
            )
            // Remembered without a key, so the text survives recomposition; it always starts
            // empty, whatever inputFieldState held at first.
            val inputFieldValue = remember { mutableStateOf(TextFieldValue("")) }
            // LaunchedEffect also runs when the composable first enters composition, so isRequired
            // being true from the start clears the text at that point too.
            LaunchedEffect(isRequired) {
                if (isRequired) {
                    // When isRequired becomes set, the text is reset to empty once; later
                    // recompositions keep the typed text.
                    inputFieldValue.value = TextFieldValue("")
                }
            }
            // The local text is copied into the caller's state on every recomposition, so anything
            // the caller writes there is overwritten. The submit check below reads the local
            // text.
            inputFieldState?.value = inputFieldValue.value
            // The limit is maxLength when it is positive and 280 otherwise; for example, with
            // maxLength 0 the limit is 280, and with maxLength 10 an 11-character paste is
            // rejected. Cursor and selection moves also come through onValueChange and go through
            // the same checks.
            BasicTextField(
                value = inputFieldValue.value,
                onValueChange = {
                    val maxLengthValue = maxLength?.takeIf { limit -> limit > 0 } ?: 280
                    if ((it.text.length <= maxLengthValue) && !containsEmoji(it.text)) {
                        // An edit over the length limit, or one holding any \p{So} symbol, is
                        // dropped whole and the previous value stays. Pasting such a string
                        // therefore changes nothing, rather than being trimmed.
                        inputFieldValue.value = it
                        // Only non-empty text clears the error. Deleting back to empty leaves any
                        // error in place, so an error from a blank send stays until a character is
                        // typed.
                        if (it.text.isNotEmpty()) {
                            inputError.value = false
                        }
                    }
                },
                textStyle = STypography.Surface.body
                    .copy(color = paletteColor11, fontSize = TextSize.textSp16),
                maxLines = 5,
                modifier = Modifier
                    .weight(1f)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .focusRequester(focusRequester ?: FocusRequester())
                    .onFocusEvent {
                        if (it.isFocused) {
                            // bringIntoView is a suspend call, so it is launched in the remembered
                            // scope on each focus event that reports focus.
                            coroutineScope.launch {
                                bringIntoViewRequester.bringIntoView()
                            }
                        }
                    }
                    .onFocusChanged {
                        // The stored state decides the border colour and whether the send button
                        // is shown.
                        onFocusChange.value = it
                    },
                decorationBox = { innerTextField ->
                    val border =
                        if (!inputError.value) if (onFocusChange.value?.isFocused == true) shadowColor else paletteColor17 else colorTertiary
                    Row(
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .background(Color.White)
                            .border(1.dp, border, RoundedCornerShape(3))
                            .fillMaxWidth()
                    ) {
                        // Every Material indicator and container colour is transparent, except the
                        // unfocused indicator while in error, so the visible outline comes from
                        // the surrounding Row border. That border is colorTertiary on error,
                        // shadowColor when focused and paletteColor17 otherwise. A new
                        // MutableInteractionSource is created on each recomposition, which is the
                        // case the SuppressLint annotation covers.
                        TextFieldDefaults.DecorationBox(
                            value = inputFieldValue.value.text,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = false,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = MutableInteractionSource(),
                            isError = inputError.value,
                            label = null,
                            placeholder = {
                                Text(text = inputBoxItemData.hintText)
                            },
                            contentPadding = PaddingValues(
                                start = 16.dp,
                                end = 16.dp,
                                top = 12.dp,
                                bottom = 12.dp
                            ),
                            colors = TextFieldDefaults.colors(
                                disabledTextColor = Color.Transparent,
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                disabledContainerColor = Color.Transparent,
                                errorContainerColor = Color.Transparent,
                                cursorColor = if (inputError.value) colorTertiary else shadowColor,
                                errorCursorColor = Color.Transparent,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = if (inputError.value) colorTertiary else Color.Transparent,
                                disabledIndicatorColor = Color.Transparent,
                                errorIndicatorColor = Color.Transparent
                            ),
                            container = {}
                        )
                    }
                }
            )
            // Clearing focus hides this button, so after a successful send or a security-question
            // prompt it disappears until the field is focused again.
            if (onFocusChange.value?.isFocused == true) {
                Button(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(45.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary),
                    onClick = {
                        if (showQuestionIfAvailable(
                                inputBoxItemData.hasParis,
                                inputBoxItemData.securityTips,
                                context
                            )
                        ) {
                            // When a security question is shown, submission is skipped and the
                            // typed text is kept.
                            focusManager.clearFocus()
                        } else {
                            // The text is trimmed first, so whitespace-only input such as "   "
                            // counts as empty and sets the error.
                            val buttonState =
                                inputFieldValue.value.text.trim().isNotEmpty()
                            if (buttonState) {
                                // Focus is cleared before onSubmitClick runs, and the text is not
                                // cleared here; the caller can read it through inputFieldState.
                                focusManager.clearFocus()
                                onSubmitClick?.invoke()
                            } else {
                                // Setting the error recolours the border and cursor and shows
                                // errorText under the row.
                                inputError.value = true
                            }
                        }

                    },
                    contentPadding = PaddingValues(0.dp),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_zeus_message_arrow_send_24),
                            contentDescription = null,
                            tint = SColor.Global.white,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                )
            }
        }
        // The caption follows inputError, so it appears after a blank send or when isError is
        // passed as true, and disappears once a non-empty edit is accepted.
        if (inputError.value) {
            Text(
                text = inputBoxItemData.errorText,
                style = STypography.Surface.caption.copy(color = paletteColor13),
                modifier = Modifier.padding(start = 46.dp, top = 8.dp)
            )
        }
        // The action text shows only when actionText is non-null and isVisible is true; a null
        // title is shown as empty text.
        inputBoxItemData.actionText?.let { action ->
            if (action.isVisible) {
                Text(
                    text = action.title.orEmpty(),
                    style = STypography.Surface.body.copy(color = SColor.Primitive.primary),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .clickable {
                            // When a security question is shown, onMessageActionClick receives
                            // COMMUNICATION_DETAIL and onActionTextClick is not called.
                            if (showQuestionIfAvailable(
                                    inputBoxItemData.hasParis,
                                    inputBoxItemData.securityTips,
                                    context
                                )
                            ) {
                                onMessageActionClick?.invoke(RequiredAction.COMMUNICATION_DETAIL)
                            } else {
                                onActionTextClick?.invoke()
                            }
                        }
                )
            }
        }
    }
}
