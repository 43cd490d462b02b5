/*
 * A Compose top app bar whose title is a search field. A placeholder row shows while the text is
 * empty, the back arrow reports closing, and a cross action appears once text is present. The text
 * lives in local state here. Both emptying the field and tapping the cross call onClear, and the
 * IME Done action hides the keyboard and passes the current text to onSearch. keyboardAsState
 * reads IME visibility from the root window insets before each draw, and the bar uses it to drop
 * focus when the keyboard goes away. On entering composition the field requests focus and shows
 * the keyboard.
 */
package com.jalvera.feature.myclassifieds.ui

import android.view.ViewTreeObserver
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.jalvera.common.extensions.withTag
import com.jalvera.feature.myclassifieds.R
import com.jalvera.feature.myclassifieds.theme.translucentWhite
import com.ixterio.theme.SColor
import com.ixterio.theme.fontFamily

@Composable
fun TopAppBarSearch(
    onClear: (() -> Unit)? = null,
    onSearch: ((String) -> Unit)? = null,
    onClose: ((Boolean) -> Unit)? = null,
) {
    // Only the text of this value is ever read. Each edit wraps the new string in a fresh
    // TextFieldValue, and the field itself is given the plain string.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue("")) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    val isBoardVisible by keyboardAsState()

    // Keyed on visibility, so this reruns on every change. When the keyboard is dismissed some
    // other way (for example with the system back gesture), focus is cleared so the field does not
    // stay focused with no keyboard. The state starts as false, so this also runs on the first
    // composition, and it is declared before the focus request at the end of the function.
    LaunchedEffect(isBoardVisible) {
        if (!isBoardVisible) {
            focusManager.clearFocus()
        }
    }

    TopAppBar(
        title = {
            Box(modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
            ) {
                // The placeholder is only composed while the text is empty. The text field is
                // declared after it in the same Box, so it is drawn over it and still receives
                // taps.
                if (textFieldValueState.text.isEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_add),
                            contentDescription = "",
                            tint = SColor.Global.white
                        )
                        Text(
                            text = stringResource(id = R.string.my_ads_search_field_placeholder),
                            modifier = Modifier.padding(start = 12.dp),
                            color = translucentWhite,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = fontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Done hides the keyboard and then sends the current text to onSearch. An empty
                // string can be sent if Done is pressed before typing.
                BasicTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(start = 32.dp, end = 16.dp)
                        .focusRequester(focusRequester)
                        .withTag("my_classifieds_top_bar_search_field"),
                    value = textFieldValueState.text,
                    onValueChange = {
                        textFieldValueState = TextFieldValue(it)
                        if (textFieldValueState.text.isEmpty()) {
                            // Any edit that leaves the text empty reports a clear, the same as the
                            // cross icon. For example, deleting the only character of "a" yields
                            // "" and calls onClear.
                            onClear?.invoke()
                        }
                    },
                    textStyle = TextStyle(
                        color = SColor.Global.white,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                            onSearch?.invoke(textFieldValueState.text)
                        }
                    ),
                    cursorBrush = SolidColor(SColor.Global.white)
                )
            }
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable {
                        // The back arrow always passes false; no state here feeds this value.
                        onClose?.invoke(false)
                    },
                tint = SColor.Global.white
            )
        },
        actions = {
            if (textFieldValueState.text.isNotEmpty()) {
                // The cross only exists while there is text, so resetting the state below removes
                // it and brings back the placeholder.
                Icon(
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clickable {
                            // Hiding the keyboard here makes keyboardAsState turn false, which
                            // clears focus through the effect near the top.
                            keyboardController?.hide()
                            textFieldValueState = TextFieldValue("")
                            onClear?.invoke()
                        },
                    tint = SColor.Global.white
                )
            }
        }
    )

    // The Unit key means this runs once each time the bar enters composition. By then the field
    // holding focusRequester has been composed, so the search opens with the keyboard up.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}

// Tracks IME visibility by checking the root window insets on every pre-draw pass.
@Composable
fun keyboardAsState(): State<Boolean> {
    val view = LocalView.current
    var isImeVisible by remember { mutableStateOf(false) }
    val windowInfo = LocalWindowInfo.current
    // The listener is registered again if the window info changes, and is removed on dispose so
    // the view tree does not keep calling into a composable that has left.
    DisposableEffect(windowInfo) {
        val listener = ViewTreeObserver.OnPreDrawListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            // Null insets, as on a view not yet attached, count as the keyboard being hidden.
            isImeVisible = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            // Returning true lets the pending draw go ahead; the listener only observes.
            true
        }
        view.viewTreeObserver.addOnPreDrawListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
    // isImeVisible is snapshot state, so writes from the listener trigger recomposition, and the
    // returned State carries the latest value to callers.
    return rememberUpdatedState(isImeVisible)
}
