/*
 * Shows a modal dialog asking a user whose email is already known to enter only the password
 * again. The caller owns the password text and its validity: each edit goes out through
 * onPasswordChange, passwordErrorText appears while isPasswordValid is false, and the button tap
 * goes to onLoginClicked. Dismissing the dialog and tapping the email link at the bottom both call
 * onLogout. The only local state is the show/hide toggle, and the helper functions below supply
 * the toggle icon, the bottom link and the colors shared by both text fields.
 */
package com.jalvera.common.feature

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.feature.theme.shapes
import com.ixterio.theme.SColor

@Composable
fun PersistentLoginDialog(
    email: String,
    password: String?,
    onPasswordChange: (String) -> Unit,
    isPasswordValid: Boolean,
    passwordErrorText: String,
    onLoginClicked: () -> Unit,
    onLogout: () -> Unit
) {
    // Kept with remember, so it survives recomposition but starts hidden again each time the
    // dialog enters composition, and the caller never sees it.
    var isPasswordVisible by remember { mutableStateOf(false) }

    // A dismiss request goes to onLogout, the same callback as the bottom link, so closing the
    // dialog is never a plain close. With the platform default width turned off, the content can
    // span the window width minus the Box's own padding.
    Dialog(
        onDismissRequest = onLogout,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Padding is applied before background, so the white rounded surface sits 16dp in from
        // each side rather than reaching the edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(
                    color = Color.White,
                    shape = shapes.small
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    text = stringResource(R.string.login_in_progress),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = paletteColor11,
                    textAlign = TextAlign.Center
                )

                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth()
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 24.dp),
                    text = stringResource(R.string.please_enter_password),
                    fontSize = 16.sp,
                    color = paletteColor11
                )

                // Display only: the field is disabled and onValueChange drops every edit. Its
                // value is rebuilt from email on each recomposition with the caret at the end, and
                // it takes the disabled colors from createTextFieldColor.
                TextField(
                    value = TextFieldValue(email, selection = TextRange(email.length)),
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 24.dp),
                    label = {
                        Text(
                            text = stringResource(R.string.email_input),
                            fontSize = 16.sp
                        )
                    },
                    enabled = false,
                    isError = false,
                    colors = createTextFieldColor(),
                    textStyle = TextStyle(fontSize = 16.sp, color = Color.Gray),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    singleLine = true,
                    maxLines = 1
                )
                // The value is rebuilt from password on each recomposition, and only the text of
                // each edit is sent out, so the user's own selection is discarded and the caret is
                // put at the end. For example, typing "x" between "ab" and "cd" reports "abxcd"
                // and the caret lands after "d". A null password shows as empty with the caret at
                // 0.
                TextField(
                    value = TextFieldValue(password.orEmpty(), selection = TextRange(password?.length ?: 0)),
                    onValueChange = { onPasswordChange(it.text) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 24.dp),
                    label = { Text(stringResource(R.string.password_input), fontSize = 16.sp) },
                    trailingIcon = {
                        PasswordTrailingIcon(isPasswordVisible) {
                            // Flips the local flag, which switches both the visual transformation
                            // below and the icon that PasswordTrailingIcon draws.
                            isPasswordVisible = !isPasswordVisible
                        }
                    },
                    isError = !isPasswordValid,
                    textStyle = TextStyle(fontSize = 16.sp, color = Color.Gray),
                    colors = createTextFieldColor(),
                    visualTransformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                    maxLines = 1
                )
                // The same flag also sets isError on the field above, so the message and the error
                // colors always show up together.
                if (!isPasswordValid) {
                    Text(
                        text = passwordErrorText,
                        color = paletteColor13,
                        fontSize = 12.sp,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp).padding(top = 8.dp),
                        fontWeight = FontWeight.Normal
                    )
                }

                // The button modifier is set on the data object rather than
                // as a parameter to PrimaryButton.
                val primaryButtonData = PrimaryButtonData(
                    label = stringResource(R.string.login_button),
                    action = { onLoginClicked() }
                ).apply {
                    // The modifier is assigned after construction inside apply, giving the button
                    // full width and 24dp on every side.
                    modifier = Modifier.fillMaxWidth().padding(all = 24.dp)
                }
                PrimaryButton(primaryButtonData)

                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth()
                )

                // Receives the same onLogout as dismissal, so either path takes the user out the
                // same way.
                BottomLinkText(email, onLogout)
            }
        }
    }
}

/**
 * Shows the email in a link color followed by the not_my_account text, and calls onLogout only
 * when a tap lands on the email characters.
 */
@Composable
fun BottomLinkText(email: String, onLogout: () -> Unit) {
    // The email is tagged so that tapping it can be detected in onClick.
    val annotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(color = Color(0xFF1064BC))) {
            // The annotation is closed when withStyle pops back to its own index at the end of the
            // block, so only the email characters carry it and the text appended afterwards does
            // not.
            pushStringAnnotation(tag = email, annotation = email)
            append(email)
        }
        append(stringResource(R.string.not_my_account))
    }
    ClickableText(
        text = annotatedString,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp),
        style = TextStyle(
            color = Color.Gray,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        ),
        onClick = { offset ->
            annotatedString.getStringAnnotations(start = offset, end = offset)
                .firstOrNull()?.let {
                    onLogout()
                }
        }
    )
}

/**
 * Stateless: it only picks the painter and description from isPasswordVisible and hands the tap to
 * onClick, leaving the caller to flip the state.
 */
@Composable
fun PasswordTrailingIcon(isPasswordVisible: Boolean, onClick: () -> Unit) {
    val painter = if (isPasswordVisible) painterResource(R.drawable.remember_password_shown) else painterResource(R.drawable.remember_password_hidden)
    val contentDescription = if (isPasswordVisible) stringResource(R.string.lg_show_password) else stringResource(R.string.lg_hide_password)
    IconButton(onClick = onClick) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            tint = SColor.Primitive.iconColor()
        )
    }
}

/**
 * Marked composable because TextFieldDefaults.colors and the SColor lookups are called during
 * composition. The container background is the same in the focused, unfocused and disabled states,
 * so only the indicator and label change. They use one fixed color whether focused or not, another
 * when disabled, and paletteColor13 when in error, which also colors the cursor.
 */
@Composable
fun createTextFieldColor(): TextFieldColors {
    return TextFieldDefaults.colors(
        focusedContainerColor = SColor.Global.backgroundColor(),
        unfocusedContainerColor = SColor.Global.backgroundColor(),
        disabledContainerColor = SColor.Global.backgroundColor(),
        cursorColor = Color(0xFF1064BC),
        errorCursorColor = paletteColor13,
        focusedIndicatorColor = Color(0xFF1064BC),
        unfocusedIndicatorColor = Color(0xFF1064BC),
        disabledIndicatorColor = Color(0xFF999999),
        errorIndicatorColor = paletteColor13,
        focusedLabelColor = Color(0xFF1064BC),
        unfocusedLabelColor = Color(0xFF1064BC),
        disabledLabelColor = Color(0xFF999999),
        errorLabelColor = paletteColor13
    )
}
