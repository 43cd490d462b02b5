/*
 * Shows the MasterPass one-time-code screen: a masked input field, a countdown, a resend button
 * once the countdown ends, and an error bottom sheet. Screen state comes from the view model's
 * uiStateFlow, and the countdown comes from its timerFlow. The code typed into the MasterPass
 * EditText is sent to the view model when the user presses done. When a Success state carries a
 * verify-user or validate-transaction result, an effect forwards it to one of the navigation
 * callbacks, chosen by the screen arguments. One remembered EditText instance is shared by the
 * input, the timer and the error effect, so each of them can focus, clear or mask the same field.
 */
package com.jalvera.feature.masterpass.otpverification

import android.app.Activity
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.components.ui.masterpass.CustomMasterPassInputUIModel
import com.jalvera.common.components.ui.masterpass.MasterPassOtp
import com.jalvera.common.components.ui.masterpass.createEditText
import com.jalvera.common.components.ui.masterpass.getLengthError
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.R as CommonR
import com.jalvera.feature.masterpass.R
import com.jalvera.feature.masterpass.masterpass.hideKeyboard
import com.jalvera.feature.masterpass.model.NavigationStatus
import com.jalvera.feature.masterpass.model.ValidateTransactionResultUIModel
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import com.jalvera.feature.masterpass.views.GenericMasterpassBottomSheetLayout
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import kotlinx.coroutines.launch

/**
 * Nothing is drawn while the state is Init, and a loader replaces the content while Success is
 * loading. The routing decision reads model.arg, so isBackToPayment selects between
 * navigateToPayment or navigateToVerifyUser and the generic onNavigate.
 */
@Composable
fun OTPVerificationScreen(
    model: OTPVerificationViewModel = hiltViewModel(),
    onBack: (path: String?, isBackToPayment: Boolean?) -> Unit,
    onNavigate: (
        phoneNumber: String?,
        referenceNo: String?,
        navigationStatus: NavigationStatus?,
        verifyType: VerifyType?,
        validateTransactionResult: ValidateTransactionResultUIModel?,
        uiText: String,
        uniqueTrackId: String?,
        cardStatus: String?
    ) -> Unit,
    navigateToPayment: (referenceNo: String?, token: String?, cardUniqueId: String?) -> Unit,
    navigateToVerifyUser: (verifyUser: com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPVerifyUserDomainModel, cardStatus: String?) -> Unit
) {
    // The state is collected with lifecycle awareness, so the flow is only observed while the
    // owner is at least started. Every branch below reads this one value.
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle()
    val keyboard = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // With skipHalfExpanded the error sheet moves only between hidden and fully expanded, so
    // show() never stops at a half-open sheet.
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The field is remembered, so every recomposition reuses the same Android View. The tag given
    // here matches the tag in CustomMasterPassInputUIModel further down.
    val editText = remember {
        createEditText(
            context,
            "OTPVerifyMPEdittext",
            17
        )
    }

    // The safe casts give null for both values while the state is Init, so the navigation effect
    // stays idle until a Success arrives.
    val verifyUser = (uiState as? OTPVerificationUiState.Success)?.verifyUser
    val validateTransactionResult =
        (uiState as? OTPVerificationUiState.Success)?.validateTransactionResult

    // This runs inside an effect keyed on verifyUser and validateTransactionResult, so a
    // navigation callback fires once per new result rather than on every recomposition.
    LaunchedEffect(verifyUser, validateTransactionResult) {
        if (verifyUser != null || validateTransactionResult != null) {
            // On the back-to-payment route a transaction result wins over a verify-user result. If
            // both are set, only navigateToPayment runs.
            if (model.arg?.isBackToPayment == true) {
                if (validateTransactionResult != null) {
                    navigateToPayment(
                        validateTransactionResult.refNo,
                        validateTransactionResult.token,
                        validateTransactionResult.cardUniqueId
                    )
                } else if (verifyUser != null) {
                    // Only the wrapped domain model in verifyUser.data is passed on, together with
                    // the card status from the arguments.
                    navigateToVerifyUser(verifyUser.data, model.arg?.cardStatus)
                }
            } else {
                // On the generic route both results go through one callback, and either may be
                // null. For example, with only a transaction result present, navigationStatus is
                // null and the converted ValidateTransactionResultUIModel is set.
                onNavigate(
                    model.arg?.path,
                    model.arg?.referenceNo,
                    verifyUser?.navigationStatus,
                    model.arg?.verifyType,
                    validateTransactionResult?.let {
                        // The result is copied into a UI model field by field: refNo, token and
                        // cardUniqueId.
                        ValidateTransactionResultUIModel(
                            it.refNo,
                            it.token,
                            it.cardUniqueId
                        )
                    },
                    context.getString(R.string.otp_verification_ui_text),
                    model.arg?.uniqueTrackId,
                    model.arg?.cardStatus
                )
            }
        }
    }

    // SahiScreen receives the view model as well as the content.
    SahiScreen(model) {
        // The sheet content reads the error from Success; before that state exists both values
        // are null.
        ModalBottomSheetLayout(
            sheetContent = {
                GenericMasterpassBottomSheetLayout(
                    title = stringResource(CommonR.string.error_sheet_title),
                    message = buildErrorMessage(
                        context,
                        (uiState as? OTPVerificationUiState.Success)?.errorCode,
                        (uiState as? OTPVerificationUiState.Success)?.errorDescription
                    ),
                    primaryButtonText = stringResource(CommonR.string.error_sheet_button),
                    onPrimaryClick = {
                        coroutineScope.launch {
                            // hide() suspends until the sheet has closed, so focus only returns to
                            // the field after the sheet is gone.
                            modalSheetState.hide()
                            editText.requestFocus()
                        }
                    },
                    onSecondaryClick = { }
                )
            },
            sheetState = modalSheetState,
            sheetShape = RoundedCornerShape(4.dp, 4.dp, 0.dp, 0.dp)
        ) {
            // The back action sits in the actions slot of an otherwise empty top bar.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        modifier = Modifier.fillMaxWidth(),
                        title = { Text(text = "") },
                        actions = {
                            IconButton(onClick = {
                                model.onCancelClick()
                                onBack(model.arg?.path, model.arg?.isBackToPayment)
                            }) {
                                // No content description is given, so screen readers get no label
                                // for this back icon.
                                Icon(
                                    imageVector = Icons.Rounded.KeyboardArrowLeft,
                                    contentDescription = null
                                )
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = SColor.Global.surface
                        )
                    )
                },
            ) { paddingValues ->
                if (uiState is OTPVerificationUiState.Init) return@Scaffold
                // The cast assumes that only Init and Success reach this point, because Init has
                // already returned above.
                val success = (uiState as OTPVerificationUiState.Success)
                // The loader replaces the whole body. The BackHandler below is therefore not
                // registered while loading, and system back falls through to its default handling.
                if (success.isLoading) {
                    SahiLoading()
                    return@Scaffold
                }

                // System back does the same as the top-bar arrow: it tells the model about the
                // cancel first, then calls onBack with the path and isBackToPayment arguments.
                BackHandler(onBack = { model.onCancelClick(); onBack(model.arg?.path, model.arg?.isBackToPayment) })

                // The same FocusRequester is attached here and passed to MasterPassOtp.
                Column(modifier = Modifier
                    .focusRequester(focusRequester)
                    .padding(paddingValues), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    // The effect is keyed on errorCode only. A new Success with the same code does
                    // not run it again, so the sheet is not shown twice for one error code.
                    LaunchedEffect(success.errorCode) {
                        if (success.errorCode != null) {
                            // The work runs in the screen-level scope, not the effect's own scope,
                            // so a later change of errorCode does not cancel an in-progress
                            // show().
                            coroutineScope.launch {
                                keyboard?.hide()
                                // The field is a plain Android View, so besides the Compose
                                // keyboard controller the soft input is also dismissed through
                                // InputMethodManager, using the EditText's window token.
                                val imm =
                                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                                imm?.hideSoftInputFromWindow(editText.windowToken, 0)
                                // Focus and the typed code are cleared before the sheet opens, so
                                // the keyboard does not come back and no rejected code stays in
                                // the field.
                                editText.clearFocus()
                                editText.clear()
                                modalSheetState.show()
                            }
                        } else {
                            // With no error the input is masked and focused, so typing can start
                            // straight away.
                            editText.transformationMethod = PasswordTransformationMethod()
                            editText.requestFocus()
                        }
                    }

                    Column(modifier = Modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start){
                        Text(
                            text = stringResource(R.string.otp_verification_title),
                            color = SColor.Jalvera.Light.Emphasis.high,
                            style = STypography.Surface.primary
                        )

                        // The description line is only shown when the arguments supply one.
                        model.arg?.description?.let {
                            Text(
                                text = it,
                                modifier = Modifier.padding(top = 8.dp),
                                style = STypography.Surface.secondary.copy(
                                    color = paletteColor11,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 16.sp
                                )
                            )
                        }

                        // The countdown row. It also focuses the field again each time the timer
                        // restarts.
                        TimerChange(
                            model = model,
                            editText = editText
                        )

                        // Every input property except the hint comes from masterpassEdittextData,
                        // so the view model controls the text, error, focus, enabled state and
                        // clearing.
                        MasterPassOtp(
                            editText = editText,
                            data = CustomMasterPassInputUIModel(
                                tag = "OTPVerifyMPEdittext",
                                hint = stringResource(R.string.otp_input_hint),
                                text = success.masterpassEdittextData.text,
                                error = success.masterpassEdittextData.errorString,
                                focusable = success.masterpassEdittextData.focusable,
                                enabled = success.masterpassEdittextData.edittextEnabled,
                                clearTextValue = success.masterpassEdittextData.isClearText,
                                clearFocus = success.masterpassEdittextData.focusClear,
                            ),
                            focusRequester = focusRequester,
                            setOnEditorActionListener = { masterPassEditText, imeAction ->
                                // 6 is the IME "done" action
                                if (imeAction == 6) {
                                    // The EditText itself is passed to verifyOtp, not a string, so
                                    // the code is read through the MasterPass field.
                                    if (masterPassEditText.validate()) {
                                        model.verifyOtp(masterPassEditText)
                                    } else {
                                        // When validation fails, the field is cleared and the
                                        // model receives the error text from getLengthError.
                                        masterPassEditText.clear()
                                        model.updateInputText(
                                            masterPassEditText.text?.toString().getLengthError(context)
                                        )
                                    }
                                    (context as Activity).hideKeyboard()
                                }
                            },
                            setTextChangeListener = { },
                            modifier = Modifier.padding(top = 24.dp)
                        )

                        // The resend button only appears once the countdown has reached zero.
                        ResendCode(model)
                    }
                }
            }
        }
    }
}

/**
 * Turns an error into sheet text. Code "1409" maps to the localized OTP error message. Any other
 * code is shown raw with its description, for example "500" and "Fail" give "500 \n Fail". A null
 * code or description appears as the text "null".
 */
fun buildErrorMessage(
    context: Context,
    errorCode: String?,
    errorDescription: String?,
): String {
    return when (errorCode) {
        "1409" -> context.getString(R.string.otp_error_message)
        else -> "$errorCode \n $errorDescription"
    }
}

/**
 * Collects timerFlow on its own, separately from ResendCode. Both read the same flow, so they
 * always show the same tick.
 */
@Composable
private fun TimerChange(model: OTPVerificationViewModel, editText: MasterPassEditText) {
    val timer by model.timerFlow.collectAsStateWithLifecycle()

    // Refocus the input whenever the timer restarts from its full value
    LaunchedEffect(timer) {
        // The field is focused only when the timer equals exactly 180, so ordinary ticks do not
        // steal focus.
        if (timer == 180L) {
            editText.requestFocus()
        }
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(top = 24.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // The colour changes at 60: values above 60 use paletteColor11, and 60 or below use
        // paletteColor13.
        Text(
            text = formatTime(timer),
            modifier = Modifier.padding(top = 8.dp),
            style = STypography.Surface.primary.copy(
                color = if (timer > 60) paletteColor11 else paletteColor13,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
        )

        // The weighted spacer pushes the timer icon to the end of the row.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painterResource(id = R.drawable.otp_timer_icon),
            contentDescription = "ICON",
            modifier = Modifier
                .padding(start = 8.dp)
                .width(128.dp)
                .aspectRatio(4.28f)
                .wrapContentSize(),
        )
    }
}

/**
 * Shows the resend button only when the timer is exactly 0, and calls resendOtp when it is tapped.
 */
@Composable
private fun ResendCode(model: OTPVerificationViewModel) {
    val timer by model.timerFlow.collectAsStateWithLifecycle()

    if (timer == 0L) {
        SButton(
            SButtonData(
                text = stringResource(R.string.otp_resend_code),
                onClick = { model.resendOtp() },
                modifier = Modifier
                    .padding(top = 45.dp)
                    .fillMaxWidth()
            )
        )
    }
}

/**
 * Formats seconds as zero-padded minutes and seconds. For example, 125 gives 2 and 5, so the text
 * is "02:05".
 */
private fun formatTime(seconds: Long): String {
    // The minutes wrap at 60, so 3600 seconds shows "00:00", not one hour.
    val minutesPart = (seconds / 60) % 60
    // The seconds part is the remainder within the current minute. For example, 180 gives 0, so
    // the text is "03:00".
    val secondsPart = seconds % 60

    return "${minutesPart.toString().padStart(2, '0')}:${
        secondsPart.toString().padStart(2, '0')
    }"
}
