/*
 * Renders a one-time-code entry screen whose state all comes from OtpValidationViewModel:
 * initialData is collected as a lifecycle-aware flow, while code, errorType, infoText and
 * buttonActionStatus are read through their value on each recomposition. The outer composable
 * catches system back, and the close icon reports the same result. Each edit in the field goes to
 * submitOtp with a callback that calls requestNewOtp, and that call's callback reports RESULT_OK.
 * The optional button calls requestNewOtp with the same RESULT_OK callback. Results leave the
 * screen only through onScreenResult, as Activity result codes.
 */
package com.jalvera.feature.london.ui.otp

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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.jalvera.common.components.R as CommonR
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor13
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor

@Composable
internal fun OtpValidationScreen(onScreenResult: (Int) -> Unit) {
    // Always enabled, so system back never runs the default back behaviour here and instead
    // reports RESULT_CANCELED, the same code the close icon sends.
    BackHandler(enabled = true) {
        onScreenResult.invoke(Activity.RESULT_CANCELED)
    }
    AuctionOtpContent(onScreenResult = onScreenResult)
}

/**
 * Gets the view model from Hilt by default; the parameter lets a caller pass its own instance.
 */
@Composable
private fun AuctionOtpContent(
    onScreenResult: (Int) -> Unit,
    model: OtpValidationViewModel = hiltViewModel(),
) {
    // The by-delegate recomposes this content whenever the initialData flow emits, and collection
    // follows the lifecycle.
    val initialData by model.initialData.collectAsStateWithLifecycle()
    SahiScreen(viewModel = model) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(SColor.Global.Helper.helper)
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Icon(
                painter = painterResource(CommonR.drawable.ic_close),
                contentDescription = "Close",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onScreenResult.invoke(Activity.RESULT_CANCELED) }
                    .align(Alignment.End),
                tint = getPaletteColor11(),
            )

            // With safe calls, a null initialData or a null or empty dialogText makes
            // isNullOrEmpty true, so only the close icon is shown until dialog text arrives.
            if (!initialData?.dialogText.isNullOrEmpty()) {
                DialogText(initialData?.dialogText)

                // A null code is shown as an empty field. The cursor index equals the number of
                // digit characters, so an all-digit code such as "123" puts it at 3, the end of
                // the text.
                val value = model.code.value ?: ""
                val cursorPosition = value.filter { it.isDigit() }.length
                // Rebuilt from model state on every recomposition, so the field shows the model's
                // code rather than the raw keystrokes; typed text appears only if submitOtp
                // updates code.
                val textFieldValue = TextFieldValue(
                    text = value,
                    selection = TextRange(cursorPosition)
                )

                // Each change passes the whole new text to submitOtp, not just the added
                // character.
                TextField(
                    value = textFieldValue,
                    onValueChange = { newValue ->
                        model.submitOtp(newValue.text) {
                            model.requestNewOtp {
                                onScreenResult(Activity.RESULT_OK)
                            }
                        }
                    },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    enabled = model.errorType.value != OtpValidationViewModel.ErrorType.TIME_END,
                    textStyle = TextStyle(
                        color = getPaletteColor11(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 5.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 23.44.sp,
                    ),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = SColor.Global.neutral,
                        unfocusedContainerColor = SColor.Global.neutral,
                        disabledContainerColor = SColor.Global.neutral,
                        errorContainerColor = SColor.Global.neutral,
                        focusedIndicatorColor = getPaletteColor17(),
                        unfocusedIndicatorColor = getPaletteColor17(),
                        errorIndicatorColor = getPaletteColor13(),
                    ),
                    isError = model.errorType.value != null,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                    ),
                )

                // Null both when there is no error and when the error type carries no text; the
                // message row is skipped in either case.
                val errorText = model.errorType.value?.errorText
                if (errorText != null) {
                    Text(
                        text = errorText,
                        modifier = Modifier.padding(top = 8.dp),
                        color = getPaletteColor13(),
                        fontSize = 14.sp,
                    )
                }

                // Only a non-empty text equal to TIME_END's text turns the timer row red. Other
                // errors keep the normal colour, so the timer row marks only expiry.
                val color = if (
                    !errorText.isNullOrEmpty() && errorText == OtpValidationViewModel.ErrorType.TIME_END.errorText
                ) {
                    getPaletteColor13()
                } else {
                    getPaletteColor11()
                }
                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Decorative icon, so it has no content description; its tint follows the
                    // colour chosen above.
                    Icon(
                        painter = painterResource(R.drawable.ic_timer),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = color,
                    )
                    // When infoText is null the row holds only the timer icon.
                    model.infoText.value?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(start = 8.dp),
                            color = color,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }

                // Shown only in the REQUEST_NEW_OTP state. Its click runs the same
                // requestNewOtp-then-RESULT_OK chain that the field's submit callback uses.
                if (model.buttonActionStatus.value == OtpValidationViewModel.ButtonActionStatus.REQUEST_NEW_OTP) {
                    Button(
                        onClick = {
                            model.requestNewOtp {
                                onScreenResult(Activity.RESULT_OK)
                            }
                        },
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .height(40.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = SColor.Primitive.primary,
                        )
                    ) {
                        Text(
                            text = model.buttonActionStatus.value.buttonText,
                            color = SColor.Global.white,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 16.41.sp,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Splits the message on a period followed by whitespace, and the period at each split is dropped.
 * For example, "Enter the code. It was sent by SMS." gives the title "Enter the code" and the
 * description "It was sent by SMS.". A third or later sentence is never shown, and a null message
 * shows nothing.
 */
@Composable
private fun DialogText(message: String?) {
    // The first sentence is shown as the title, the second one as the description.
    val parts = message?.split(Regex("\\.\\s+"))
    // A message with no period-plus-space has a single part, so the whole text becomes the title
    // and there is no description.
    parts?.getOrNull(0)?.let {
        Text(
            text = it,
            modifier = Modifier.padding(top = 24.dp),
            color = getPaletteColor11(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
    // getOrNull keeps a one-part message from failing here; it simply shows no second line.
    parts?.getOrNull(1)?.let {
        Text(
            text = it,
            modifier = Modifier.padding(top = 8.dp),
            color = getPaletteColor15(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}
