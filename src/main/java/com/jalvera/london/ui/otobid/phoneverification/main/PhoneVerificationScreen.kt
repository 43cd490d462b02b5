/*
 * Shows a form for entering a phone number and asking for a verification code, and moves on to the
 * code-entry step once the view model reports success. The view model's uiState picks what appears
 * under the always-visible form: a loading indicator, a one-time navigation carrying updated
 * transaction data, or error handling that either opens a limit-expired sheet or marks the field
 * as invalid. The private composables read and write the view model's phoneNumber and
 * phoneNumberError state and start the submission. Both the exit warning and the limit sheet are
 * shown through the same bottomSheetManager, hosted by the layout around the Scaffold.
 */
package com.jalvera.london.ui.otobid.phoneverification.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.accentColor
import com.jalvera.common.components.theme.errorColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.components.ui.sbottomsheet.SModalBottomSheetLayout
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.bottomsheet.ExitWarning
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBar
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBarData
import com.jalvera.london.ui.otobid.phoneverification.ErrorType
import com.jalvera.london.ui.otobid.phoneverification.bottomsheet.PrevaluationLimitExpired
import com.jalvera.london.ui.util.PhoneVisualTransformation
import com.ixterio.theme.SColor

@Composable
fun PhoneVerificationScreen(
    onClose: () -> Unit,
    onNavigatePhoneVerificationCode: (postAuctionTransactionData: PostAuctionTransactionData?) -> Unit,
    viewModel: PhoneVerificationViewModel = hiltViewModel()
) {
    // Only a true login result counts as logged in, both for the status bar colour and for the top
    // bar's isProApp flag.
    val appBridge = LocalAppBridge.current
    // Each new state the view model emits recomposes the screen, and collection pauses while the
    // lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    SahiScreen(viewModel = viewModel) {
        val systemUiController = rememberSystemUiController()
        // Keyed on Unit, so the status bar colour is applied once when the screen enters
        // composition, from the login state at that moment, and not again on recomposition.
        LaunchedEffect(Unit) {
            systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
        }

        // The sheets that PhoneVerificationTopAppBar and the LIMIT_END branch request through
        // viewModel.bottomSheetManager are drawn inside this layout, above the Scaffold content.
        SModalBottomSheetLayout(
            sBottomSheetManager = viewModel.bottomSheetManager
        ) {
            Scaffold(
                topBar = {
                    PhoneVerificationTopAppBar(
                        appBridge = appBridge,
                        onClose = onClose
                    )
                }
            ) { innerPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                ) {
                    // The form is composed before the state switch, so it stays on screen in every
                    // state, and the loading indicator is placed below it rather than in its
                    // place.
                    InitView()

                    when (uiState) {
                        is Loading -> {
                            SahiLoading()
                        }

                        is Success -> {
                            val response = (uiState as Success).data
                            // The loading flag guards navigation so it happens only once. A
                            // Success state can stay current across many recompositions, so
                            // navigation happens only while the flag is true, and clearing it
                            // right after the callback stops later recompositions from navigating
                            // again.
                            if (viewModel.loading.value) {
                                // The response's validation time and plate are merged with a
                                // request built from the current input and the typed number. If
                                // transactionData is null, the callback receives null. If response
                                // is null, the two response-derived fields become null.
                                val updatedData = viewModel.transactionData?.copy(
                                    phoneNumberValidationTimeInMinutes = response?.phoneNumberValidationTimeInMinutes,
                                    request = viewModel.buildPhoneCheckRequest(),
                                    ownerPhoneNumber = viewModel.phoneNumber.value,
                                    plateNumber = response?.plate
                                )
                                onNavigatePhoneVerificationCode(
                                    updatedData
                                )
                                viewModel.loading.value = false
                            }
                        }

                        is Error -> {
                            val errorType = (uiState as Error).code

                            // The sheet is shown from an effect keyed on the error state, once per
                            // LIMIT_END error; the error flag is set again on every recomposition.
                            if (errorType == ErrorType.LIMIT_END) {
                                LaunchedEffect(uiState) {
                                    viewModel.bottomSheetManager.showBottomSheet(
                                        PrevaluationLimitExpired {
                                            onClose()
                                        }
                                    )
                                }
                            } else if (errorType == ErrorType.WRONG_PHONE_NUMBER) {
                                // Setting this flag turns on isError and the supporting error text
                                // in PhoneNumberTextField, which reads the same view model state.
                                viewModel.phoneNumberError.value = true
                            }
                        }

                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stacks the heading, the description, the phone field and the submit button with 20dp side
 * padding and 40dp top padding.
 */
@Composable
private fun InitView() {
    Column(
        modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 20.dp)
    ) {
        Text(
            text = stringResource(R.string.D2),
            color = primaryTextColor(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = stringResource(R.string.B2),
            modifier = Modifier.padding(top = 8.dp),
            color = primaryTextColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )

        PhoneNumberTextField()

        SendVerificationCodeButton()
    }
}

@Composable
private fun PhoneNumberTextField(viewModel: PhoneVerificationViewModel = hiltViewModel()) {
    val focusManager = LocalFocusManager.current
    // Input is capped at 11 raw characters. With 11 digits typed, a twelfth key press gives a
    // value of length 12, which fails the check, so the state and the shown text stay unchanged.
    // PhoneVisualTransformation changes only how the value is displayed, not what is stored.
    TextField(
        value = viewModel.phoneNumber.value,
        onValueChange = { newValue ->
            if (newValue.length < 12) viewModel.phoneNumber.value = newValue
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        textStyle = TextStyle(color = primaryTextColor(), fontSize = 16.sp),
        supportingText = {
            if (viewModel.phoneNumberError.value) {
                // If the enum entry has no errorText, the field is still marked as an error but no
                // supporting text appears.
                ErrorType.WRONG_PHONE_NUMBER.errorText?.let { errorText ->
                    Text(
                        text = stringResource(errorText),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            }
        },
        isError = viewModel.phoneNumberError.value,
        visualTransformation = PhoneVisualTransformation {},
        keyboardOptions = KeyboardOptions.Companion.Default.copy(
            keyboardType = KeyboardType.Companion.Number,
            imeAction = ImeAction.Companion.Done
        ),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
        }),
        singleLine = true,
        maxLines = 1,
        colors = createTextFieldColor()
    )
}

/**
 * The click is logged before submitPhoneNumber runs, so the event is recorded even if submission
 * then fails.
 */
@Composable
private fun SendVerificationCodeButton(viewModel: PhoneVerificationViewModel = hiltViewModel()) {
    Button(
        onClick = {
            viewModel.sendEdrLog(SellAutoBidAction.SendConfirmationCodeClicked)
            viewModel.submitPhoneNumber()
        },
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(2.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = SColor.Primitive.primaryColor()
        ),
    ) {
        Text(
            text = stringResource(R.string.X2),
            fontSize = 14.sp
        )
    }
}

/**
 * The close action does not leave the screen straight away; it opens ExitWarning. The primary
 * button logs the cancel event and then calls onClose, while the secondary button only hides the
 * sheet and keeps the user on this screen.
 */
@Composable
private fun PhoneVerificationTopAppBar(appBridge: AppBridgeProvider, onClose: () -> Unit, viewModel: PhoneVerificationViewModel = hiltViewModel()) {
    OtoBidTopBar(
        data = OtoBidTopBarData(
            title = stringResource(R.string.V2),
            onActionClick = {
                viewModel.bottomSheetManager.showBottomSheet(
                    ExitWarning(
                        onPrimaryButtonClicked = {
                            viewModel.sendEdrLog(SellAutoBidAction.CancelClicked)
                            onClose()
                        },
                        onSecondaryButtonClicked = {
                            viewModel.bottomSheetManager.hideBottomSheet()
                        }
                    )
                )
            },
            isProApp = appBridge.isLoggedIn() == true
        )
    )
}

/**
 * The container colour is the same when focused, unfocused or disabled, so the background never
 * changes with focus. The indicator and cursor use accentColor in every state except error, where
 * errorColor applies.
 */
@Composable
private fun createTextFieldColor(): TextFieldColors {
    return TextFieldDefaults.colors(
        focusedContainerColor = SColor.Global.backgroundColor(),
        unfocusedContainerColor = SColor.Global.backgroundColor(),
        disabledContainerColor = SColor.Global.backgroundColor(),
        cursorColor = accentColor(),
        errorCursorColor = errorColor(),
        focusedIndicatorColor = accentColor(),
        unfocusedIndicatorColor = accentColor(),
        disabledIndicatorColor = accentColor(),
        errorIndicatorColor = errorColor(),
        errorLabelColor = errorColor()
    )
}
