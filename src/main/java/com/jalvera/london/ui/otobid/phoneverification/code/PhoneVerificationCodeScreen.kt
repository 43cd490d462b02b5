/*
 * Renders the phone verification code step: a code field, a countdown, a resend button and bottom
 * sheets, all driven by one PhoneVerificationCodeViewModel. Each composable gets it through
 * hiltViewModel(), which returns the same instance for the same ViewModelStoreOwner, so they share
 * code, errorType, countdownText, buttonStatus, successResponse, isBlocked, transactionData and
 * bottomSheetManager. Input goes from the text field to onCodeChanged and onConfirmClicked.
 * Results come back as errorType, successResponse or isBlocked, which the field composable turns
 * into error text, bottom sheets or navigation. StartTimer runs last in InitView and hands the
 * allowed time from transactionData to startCountdown.
 */
package com.jalvera.london.ui.otobid.phoneverification.code

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.borderColor
import com.jalvera.common.components.theme.errorColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.components.ui.sbottomsheet.SModalBottomSheetLayout
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.bottomsheet.ExitWarning
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBar
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBarData
import com.jalvera.london.ui.otobid.phoneverification.ErrorType
import com.jalvera.london.ui.otobid.phoneverification.bottomsheet.PrevaluationLimitExpired
import com.jalvera.london.ui.otobid.phoneverification.bottomsheet.SamePlateNumberError
import com.jalvera.london.ui.util.minutesToSeconds
import com.jalvera.london.ui.util.spaceDigits
import com.ixterio.theme.SColor

/**
 * Hosts the screen inside SahiScreen and SModalBottomSheetLayout, so every sheet shown through
 * viewModel.bottomSheetManager lays over the Scaffold and its top bar.
 */
@Composable
fun PhoneVerificationCodeScreen(
    onClose: () -> Unit,
    navigateToVehicleValuationSuccess: (PostAuctionTransactionData?) -> Unit,
    viewModel: PhoneVerificationCodeViewModel = hiltViewModel(),
) {
    // Read here and passed down, so the status bar color and the top bar's isProApp flag come from
    // the same login check.
    val appBridge: AppBridgeProvider = LocalAppBridge.current
    SahiScreen(viewModel) {
        val systemUiController = rememberSystemUiController()
        LaunchedEffect(key1 = Unit) {
            // Keyed on Unit, so the status bar color is set once per entry. A null login state
            // counts as logged out.
            systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
        }
        SModalBottomSheetLayout(viewModel.bottomSheetManager) {
            Scaffold(
                topBar = {
                    PhoneVerificationCodeTopAppBar(
                        appBridge,
                        onClose,
                    )
                },
            ) { padding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    InitView(onClose, navigateToVehicleValuationSuccess)
                }
            }
        }
    }
}

/**
 * Stacks the title, code field, timer and resend button in the caller's Column. StartTimer emits
 * no UI and only starts the countdown.
 */
@Composable
private fun InitView(
    onClose: () -> Unit,
    navigateToVehicleValuationSuccess: (PostAuctionTransactionData?) -> Unit,
) {
    val margin = 20

    Text(
        text = stringResource(R.string.phone_verification_code_title),
        color = primaryTextColor(),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(start = margin.dp, end = margin.dp, top = 40.dp),
    )
    PhoneVerificationCodeTextField(
        onClose = onClose,
        navigateToVehicleValuationSuccess = navigateToVehicleValuationSuccess,
    )
    Timer()
    SendNewCodeButton()
    // StartTimer runs during composition of InitView, so startCountdown is called again whenever
    // InitView recomposes. How repeated calls behave is decided by startCountdown.
    StartTimer()
}

/**
 * Shows the code field, its error message and the result handling for one verification attempt. It
 * must stay inside SModalBottomSheetLayout, because the sheets it opens go through the shared
 * bottomSheetManager.
 */
@Composable
private fun PhoneVerificationCodeTextField(
    viewModel: PhoneVerificationCodeViewModel = hiltViewModel(),
    onClose: () -> Unit,
    navigateToVehicleValuationSuccess: (PostAuctionTransactionData?) -> Unit,
) {
    val margin = 20

    // A null code shows as an empty field.
    val textFieldValue = viewModel.code.value.orEmpty()
    // Cursor is placed after the digits of the entered code
    val codeLastValue = viewModel.code.value?.count { it.isDigit() } ?: 0
    val localFocusRequester = remember { FocusRequester() }
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        focusedIndicatorColor = borderColor(),
        unfocusedIndicatorColor = borderColor(),
        errorIndicatorColor = errorColor(),
    )
    // Keyed on Unit, so focus is requested once on entry and typing can start without a tap.
    LaunchedEffect(key1 = Unit) {
        localFocusRequester.requestFocus()
    }
    // The value is rebuilt from viewModel.code on every recomposition, so the field shows whatever
    // onCodeChanged stored rather than the raw keystrokes.
    TextField(
        value = TextFieldValue(textFieldValue, TextRange(codeLastValue)),
        onValueChange = {
            if (viewModel.errorType.value != ErrorType.TIME_END) {
                // The callback calls onConfirmClicked. Whether and when it runs is decided by
                // onCodeChanged.
                viewModel.onCodeChanged(it.text) {
                    viewModel.onConfirmClicked()
                }
            }
        },
        modifier = Modifier
            .padding(start = margin.dp, end = margin.dp, top = margin.dp)
            .focusRequester(localFocusRequester)
            .fillMaxWidth(),
        textStyle = TextStyle(
            color = primaryTextColor(),
            fontSize = 16.sp,
            lineHeight = 23.44.sp,
            textAlign = TextAlign.Center,
            letterSpacing = 16.sp,
        ),
        isError = viewModel.errorType.value != null && viewModel.errorType.value != ErrorType.TIME_LESS,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        colors = colors,
    )

    // errorText is a string resource id. Error types without one show no message.
    viewModel.errorType.value?.errorText?.let { errorText ->
        Text(
            text = stringResource(id = errorText),
            color = errorColor(),
            fontSize = 14.sp,
            modifier = Modifier.padding(start = margin.dp, end = margin.dp, top = 8.dp),
        )
    }
    // The limit sheet's action closes the whole flow through onClose. This check runs on every
    // recomposition while errorType stays LIMIT_END.
    if (viewModel.errorType.value == ErrorType.LIMIT_END) {
        viewModel.bottomSheetManager.showBottomSheet(
            PrevaluationLimitExpired { onClose() },
        )
    }
    // Navigation runs from an effect keyed on successResponse, so it fires once per response,
    // not on each recomposition while it is non-null.
    if (viewModel.successResponse.value != null) {
        NavigateToVehicleValuationSuccess(
            navigateToVehicleValuationSuccess,
            viewModel.successResponse.value,
        )
    }

    // isBlocked acts as a one-shot flag: true opens the same-plate sheet once, and false or null
    // does nothing.
    viewModel.isBlocked.value?.let {
        if (it) {
            // Reset before the sheet is shown, so the next recomposition skips this block. The
            // sheet stays until its own action hides it.
            viewModel.isBlocked.value = false
            // Focus is released so the field is not active behind the sheet.
            LocalFocusManager.current.clearFocus()
            val localContext = LocalContext.current
            // A missing transactionData or plate number passes null to SamePlateNumberError.
            val plateNumber = viewModel.transactionData?.plateNumber?.spaceDigits()

            viewModel.bottomSheetManager.showBottomSheet(
                SamePlateNumberError(localContext, plateNumber) {
                    viewModel.bottomSheetManager.hideBottomSheet()
                },
            )
        }
    }
}

/**
 * The close action opens ExitWarning instead of leaving at once. Only the primary button logs
 * CancelClicked and calls onClose, and the secondary one just hides the sheet.
 */
@Composable
private fun PhoneVerificationCodeTopAppBar(
    appBridge: AppBridgeProvider,
    onClose: () -> Unit,
    viewModel: PhoneVerificationCodeViewModel = hiltViewModel(),
) = OtoBidTopBar(
    OtoBidTopBarData(
        title = stringResource(id = R.string.phone_verification_top_bar_title),
        onActionClick = {
            viewModel.bottomSheetManager.showBottomSheet(
                ExitWarning(
                    onPrimaryButtonClicked = {
                        viewModel.sendEdrLog(SellAutoBidAction.CancelClicked)
                        onClose()
                    },
                    onSecondaryButtonClicked = {
                        viewModel.bottomSheetManager.hideBottomSheet()
                    },
                ),
            )
        },
        isProApp = appBridge.isLoggedIn() == true,
    ),
)

/**
 * Shown only while buttonStatus is SEND_NEW_CODE. Its click calls onConfirmClicked, the same
 * method the field's callback uses.
 */
@Composable
private fun SendNewCodeButton(viewModel: PhoneVerificationCodeViewModel = hiltViewModel()) {
    val margin = 20

    if (viewModel.buttonStatus.value == ButtonActionStatus.SEND_NEW_CODE) {
        Button(
            onClick = {
                viewModel.onConfirmClicked()
            },
            modifier = Modifier
                .padding(start = margin.dp, end = margin.dp, top = margin.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.buttonPrimary()),
        ) {
        }
    }
}

/**
 * Reads the allowed time in minutes from transactionData and hands it to startCountdown after
 * minutesToSeconds.
 */
@Composable
fun StartTimer(viewModel: PhoneVerificationCodeViewModel = hiltViewModel()) {
    // A null transactionData or time gives null seconds, and startCountdown receives that null.
    val seconds = viewModel.transactionData?.phoneNumberValidationTimeInMinutes?.toLong()?.minutesToSeconds()
    viewModel.startCountdown(seconds)
}

/**
 * Shows the timer icon and the countdownText kept by the ViewModel.
 */
@Composable
private fun Timer(viewModel: PhoneVerificationCodeViewModel = hiltViewModel()) {
    val margin = 20

    Row(
        modifier = Modifier.padding(start = margin.dp, end = margin.dp, top = margin.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_timer),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint =
            if (viewModel.errorType.value != null) {
                errorColor()
            } else {
                primaryTextColor()
            },
        )

        // The text row is left out entirely while countdownText is null.
        viewModel.countdownText.value?.let {
            Text(
                text = viewModel.countdownText.value.orEmpty(),
                modifier = Modifier.padding(start = 8.dp),
                color =
                if (viewModel.errorType.value != null) {
                    errorColor()
                } else {
                    primaryTextColor()
                },
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
            )
        }
    }
}

/**
 * Builds the navigation argument from the stored transactionData and the valuation response.
 */
@Composable
fun NavigateToVehicleValuationSuccess(
    navigateToVehicleValuationSuccess: (PostAuctionTransactionData?) -> Unit,
    data: VehicleValuationCreateResponse?,
    viewModel: PhoneVerificationCodeViewModel = hiltViewModel(),
) {
    // The effect restarts only when data changes, so the same response does not navigate twice.
    LaunchedEffect(data) {
        navigateToVehicleValuationSuccess(
            viewModel.transactionData?.copy(
                preValuationId = data?.preValuationId,
                preValuationValue = data?.preValuationValue,
                vehicleInformation = data?.vehicleShortDescriptionWithKM,
            ),
        )
    }
}
