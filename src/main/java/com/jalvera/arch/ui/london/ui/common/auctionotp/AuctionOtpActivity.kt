/*
 * Shows a one-time-code entry screen whose state lives in OtpValidationViewModel: dialog text from
 * initialData, a numeric field bound to the view model's code, an error line, a timer row with
 * info text, and a button for requesting a new code. Each edit goes to submitOtp, and the success
 * callbacks of submitOtp and requestNewOtp end the activity with RESULT_OK. The close icon and
 * back press end it with RESULT_CANCELED. Callers build the launch intent with newIntent and read
 * the result code. onCreate renders the screen inside SahiTheme, while SetComposeContent renders
 * it without that wrapper.
 */
package com.jalvera.arch.ui.london.ui.common.auctionotp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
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
import androidx.compose.runtime.collectAsState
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
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.theme.SahiTheme
import com.ixterio.theme.SColor
import com.jalvera.feature.london.ui.otp.OtpValidationViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.jalvera.common.components.R as ComponentsR
import com.jalvera.london.R as LondonR

@AndroidEntryPoint
class AuctionOtpActivity : Hilt_AuctionOtpActivity() {

    /**
     * Created lazily by viewModels() and scoped to this activity, so code, error and timer state
     * outlive a configuration change.
     */
    private val viewModel: OtpValidationViewModel by viewModels()

    /**
     * Draws the same content as onCreate, but without the SahiTheme wrapper.
     */
    @Composable
    override fun SetComposeContent() {
        AuctionOtpContent()
    }

    @Composable
    private fun AuctionOtpContent() {

        // collectAsState recomposes the screen whenever initialData emits; while it is null,
        // DialogText draws nothing.
        val response by viewModel.initialData.collectAsState()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 24.dp, vertical = 24.dp)
                .withTestTag("auction_otp_screen"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(id = ComponentsR.drawable.ic_close),
                contentDescription = "Close",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onBackPressed() }
                    .align(Alignment.End)
                    .withTestTag("auction_otp_close_button"),
                tint = primaryTextColor()
            )

            DialogText(response?.dialogText)

            // A null code shows as an empty field.
            val code = viewModel.code.value.orEmpty()
            TextField(
                value = TextFieldValue(
                    text = code,
                    selection = TextRange(code.count { it.isDigit() })
                ),
                onValueChange = {
                    viewModel.submitOtp(it.text) {
                        // A finished code is submitted without a button press; the result reaches
                        // the caller only through finishWithOk.
                        finishWithOk()
                    }
                },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .withTestTag("auction_otp_text_field"),
                enabled = viewModel.errorType.value != OtpValidationViewModel.ErrorType.TIME_END,
                textStyle = TextStyle(
                    fontSize = 20.sp,
                    lineHeight = 23.44.sp,
                    fontWeight = FontWeight(500),
                    color = primaryTextColor(),
                    textAlign = TextAlign.Center,
                    letterSpacing = 5.sp,
                ),
                isError = viewModel.errorType.value != null,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    focusedIndicatorColor = SColor.Primitive.primary(),
                    unfocusedIndicatorColor = dividerColor(),
                    errorIndicatorColor = Color(0xFFD0021B)
                )
            )

            // A null error type, or one with null text, hides the error line.
            val textError = viewModel.errorType.value?.errorText

            if (textError != null) {
                Text(
                    text = textError,
                    color = Color(0xFFD0021B),
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .withTestTag("auction_otp_error_text")
                )
            }

            // The timer icon and info text turn red only when the shown error text equals the
            // TIME_END text; every other case, including no error, uses the normal text colour.
            val messageColor =
                if (!textError.isNullOrEmpty() && textError == OtpValidationViewModel.ErrorType.TIME_END.errorText) {
                    Color(0xFFD0021B)
                } else {
                    primaryTextColor()
                }

            Row(
                modifier = Modifier.padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = LondonR.drawable.ic_timer),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = messageColor
                )
                // The timer icon is drawn even when there is no info text.
                viewModel.infoText.value?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = 8.dp),
                        color = messageColor,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // The button appears only in the REQUEST_NEW_OTP status, and its label is that
            // status's buttonText.
            if (viewModel.buttonActionStatus.value == OtpValidationViewModel.ButtonActionStatus.REQUEST_NEW_OTP) {
                Button(
                    onClick = {
                        viewModel.requestNewOtp {
                            // A request that succeeds ends the screen with the same RESULT_OK as
                            // an accepted code, so the caller gets the same result code for both.
                            finishWithOk()
                        }
                    },
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .height(40.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(2.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = SColor.Primitive.primary()
                    ),
                ) {
                    Text(
                        text = viewModel.buttonActionStatus.value.buttonText,
                        color = SColor.Global.onPrimary(),
                        fontSize = 14.sp,
                        lineHeight = 16.41.sp,
                        fontWeight = FontWeight(500)
                    )
                }
            }

        }
    }

    /**
     * Splits the text at a period followed by whitespace, and the delimiter is dropped. "Enter the
     * code. We sent it by SMS." gives the title "Enter the code" and the description "We sent it
     * by SMS.". Any third sentence is not shown. Text with no such delimiter gives only a title.
     * An empty string splits into one empty part, so an empty title with its top padding is still
     * drawn.
     */
    @Composable
    private fun DialogText(text: String?) {
        // The first sentence is shown as the title, the second one as the description
        val delimiter = Regex("\\.\\s+")

        val messageParts = text?.split(delimiter)

        val partOne = messageParts?.getOrNull(0)

        partOne?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(top = 24.dp),
                color = primaryTextColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }


        val partTwo = messageParts?.getOrNull(1)

        partTwo?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(top = 8.dp),
                color = Color(0xFF999999),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }

    /**
     * Sets the result before finish so the caller receives RESULT_OK. Both success callbacks use
     * this.
     */
    private fun finishWithOk() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Also runs when the close icon is tapped, so both ways out report RESULT_CANCELED.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {

        /**
         * Callers start the activity with this intent and then read RESULT_OK or RESULT_CANCELED.
         */
        fun newIntent(context: Context?) = Intent(context, AuctionOtpActivity::class.java)
    }

    /**
     * The Hilt-injected base onCreate runs first, and only then is the themed content set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SahiTheme {
                AuctionOtpContent()
            }
        }
    }
}
