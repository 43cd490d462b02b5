/*
 * Draws an OTP entry screen and reports how it ends to the caller as an Activity result code
 * through onScreenResult. OtpValidationScreen sets the status bar colour, turns system back into
 * RESULT_CANCELED and hands off to AuctionOtpContent. AuctionOtpContent reads its state from
 * OtpValidationViewModel: the collected init response, plus otpValue, errorType, remainingTimeText
 * and buttonActionStatus. Until the response has a non-empty dialogText, only the close icon is
 * shown. After that the screen shows the dialog text, the code field, any error, a countdown and
 * an optional button.
 */
package com.jalvera.london.ui.otp

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.backgroundColor
import com.jalvera.common.components.theme.indicatorColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.components.theme.secondaryTextColor
import com.ixterio.theme.SColor

@Composable
fun AuctionOtpContent(onScreenResult: ((Int) -> Unit), viewModel: OtpValidationViewModel = hiltViewModel()) {
    // Collection pauses when the lifecycle drops below STARTED. The value stays null until a
    // response arrives, which keeps the form hidden.
    val userVerificationInitResponse by viewModel.userVerificationInitResponse.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(horizontal = 24.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon and the system back handler in OtpValidationScreen both report
        // RESULT_CANCELED.
        Icon(
            painter = painterResource(id = com.jalvera.common.components.R.drawable.ic_close),
            contentDescription = "Close",
            modifier = Modifier
                .size(24.dp)
                .clickable { onScreenResult?.invoke(Activity.RESULT_CANCELED) }
                .align(Alignment.End),
            tint = primaryTextColor
        )

        // The whole form waits for dialogText to be non-null and non-empty, so a response without
        // text shows only the close icon.
        if (userVerificationInitResponse?.dialogText.isNullOrEmpty().not()) {
            DialogText(userVerificationInitResponse?.dialogText)

            // Reading through the State delegate makes this composable recompose whenever the view
            // model updates otpValue.
            val otpLocalValue by viewModel.otpValue

            // The field is controlled: each recomposition builds a new TextFieldValue from
            // otpValue, so typed text appears only if onOtpChanged stores it. The cursor index
            // counts only digits, so for text "1-2" it lands at index 2, in front of the final
            // "2".
            TextField(
                value = TextFieldValue(
                    text = otpLocalValue ?: "",
                    // Cursor goes after the digits entered so far
                    selection = TextRange(otpLocalValue?.filter { it.isDigit() }?.length ?: 0)
                ),
                onValueChange = {
                    viewModel.onOtpChanged(it.text) {
                        // RESULT_OK reaches the caller only if onOtpChanged invokes this lambda
                        // and performAction then invokes its own callback. The REQUEST_NEW_OTP
                        // button below uses the same performAction path.
                        viewModel.performAction {
                            onScreenResult?.invoke(Activity.RESULT_OK)
                        }
                    }
                },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                enabled = viewModel.errorType.value != OtpValidationViewModel.ErrorType.TIME_END,
                textStyle = TextStyle(
                    color = primaryTextColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 23.44.sp,
                    letterSpacing = 5.sp
                ),
                isError = viewModel.errorType.value != null,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    focusedIndicatorColor = indicatorColor,
                    unfocusedIndicatorColor = indicatorColor,
                    errorIndicatorColor = Color(0xFFD0021B)
                ),
            )

            // The message appears only when the current error type carries errorText. Because
            // isError is set for any non-null errorType, the field can show the red indicator with
            // no message under it.
            if (viewModel.errorType.value?.errorText != null) {
                Text(
                    text = viewModel.errorType.value?.errorText ?: "",
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color(0xFFD0021B),
                    fontSize = 14.sp
                )
            }

            // Despite its name, this colour tints the clock icon and the countdown, not a button.
            // It turns red when the current errorText matches TIME_END's text, so the check is by
            // text, not by enum identity.
            val doneButtonColor: Color = if (viewModel.errorType.value?.errorText.isNullOrEmpty().not()
                    && viewModel.errorType.value?.errorText == OtpValidationViewModel.ErrorType.TIME_END.errorText) {
                Color(0xFFD0021B)
            } else {
                primaryTextColor
            }

            Row(
                modifier = Modifier.padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = com.jalvera.london.R.drawable.ic_clock),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = doneButtonColor
                )
                // The clock icon is always drawn, but the countdown text only appears while
                // remainingTimeText is non-null.
                viewModel.remainingTimeText.value?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = 8.dp),
                        color = doneButtonColor,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // The button shows only in the REQUEST_NEW_OTP state, and its label comes from that
            // state's buttonText.
            if (viewModel.buttonActionStatus.value == OtpValidationViewModel.ButtonActionStatus.REQUEST_NEW_OTP) {
                Button(
                    onClick = { viewModel.performAction { onScreenResult?.invoke(Activity.RESULT_OK) } },
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .height(40.dp)
                        .fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = SColor.Primitive.primary
                    ),
                    shape = RoundedCornerShape(2.dp)
                ) {
                    Text(
                        text = viewModel.buttonActionStatus.value.buttonText,
                        color = SColor.Global.onPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.41.sp
                    )
                }
            }
        }
    }
}

// The first sentence is shown as the title, the second as the description.
@Composable
private fun DialogText(dialogText: String?) {
    // The text is split at a period followed by whitespace, and the separator is dropped. "Enter
    // code. We sent it." becomes ["Enter code", "We sent it."]: the first piece loses its period
    // and the last keeps its own. Text with no such break shows as a title only, and any pieces
    // after the second are not shown.
    val dialogTextList = dialogText?.split(Regex("\\.\\s+"))
    dialogTextList?.getOrNull(0)?.let {
        Text(
            text = it,
            modifier = Modifier.padding(top = 24.dp),
            color = primaryTextColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }
    dialogTextList?.getOrNull(1)?.let {
        Text(
            text = it,
            modifier = Modifier.padding(top = 8.dp),
            color = secondaryTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Entry point for the screen, and the only place that handles system back.
 */
@Composable
fun OtpValidationScreen(onScreenResult: ((Int) -> Unit)) {

    val systemUiController = rememberSystemUiController()

    // With the key Unit, this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        systemUiController.setStatusBarColor(color = backgroundColor)
    }

    // While this screen is in composition, system back is intercepted and reported as
    // RESULT_CANCELED instead of popping the back stack.
    BackHandler {
        onScreenResult(Activity.RESULT_CANCELED)
    }

    // With no viewModel passed, hiltViewModel() supplies one scoped to the nearest
    // ViewModelStoreOwner.
    AuctionOtpContent(
        onScreenResult = onScreenResult
    )
}
