/*
 * Compose screen where the user types a phone number and submits it, then moves on to the
 * code-entry step once the view model reports success. Each composable below gets its view model
 * from hiltViewModel(), which returns the same instance for the same ViewModelStoreOwner. So the
 * text field, the button, the top bar and the screen all share its phoneNumber, phoneError,
 * loading and errorMessage state. The button calls submitPhone, the resulting uiState drives this
 * screen's when-branch, and that branch either navigates, shows a bottom sheet or flags the field
 * as wrong.
 */
package com.jalvera.feature.otobid.ui.phoneverification.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.feature.otobid.R
import com.jalvera.feature.otobid.transformation.PhoneVisualTransformation
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.bottomsheet.ExitWarning
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBar
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBarData
import com.jalvera.feature.otobid.ui.phoneverification.ErrorType
import com.jalvera.feature.otobid.ui.phoneverification.bottomsheet.PrevaluationLimitExpired
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun PhoneVerificationScreen(
    onClose: () -> Unit,
    onNavigatePhoneVerificationCode: (
        listingId: String?,
        categoryId: String?,
        vehicleValuation: VehicleValuationUiModel?,
        phoneNumber: String,
        phoneNumberValidationTimeInMinutes: String?,
        sessionId: String?,
        pageSource: String?,
        preSelectedAddress: PreSelectedAddressUiModel?,
        vehicleType: String?,
    ) -> Unit,
    model: PhoneVerificationViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // emitted in the background is picked up on return.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    SahiScreen(model) {
        Scaffold(topBar = {
            PhoneVerificationTopAppBar(onBack = onClose)
        }) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The form is drawn before the state branch, so title, field and button stay
                // visible during loading, success and error alike, with the spinner or nothing
                // added below them.
                InitView()
                when (uiState) {
                    is PhoneVerificationUiState.Loading -> {
                        SahiLoading()
                    }

                    is PhoneVerificationUiState.Success -> {
                        // loading works as a one-shot guard: navigation runs during composition,
                        // and resetting the flag to false stops later recompositions from
                        // navigating again while uiState is still Success.
                        if (model.loading.value) {
                            // The listing context stored on the view model travels on unchanged.
                            // The validation time comes from the Success payload, and data may be
                            // null, in which case null is passed.
                            onNavigatePhoneVerificationCode.invoke(
                                model.listingId,
                                model.categoryId,
                                model.buildPhoneCheckValuation(),
                                model.phoneNumber.value,
                                (uiState as PhoneVerificationUiState.Success).data?.phoneNumberValidationTimeInMinutes,
                                model.sessionId,
                                model.pageSource,
                                model.preSelectedAddress,
                                model.vehicleType,
                            )
                            model.loading.value = false
                        }
                    }

                    is PhoneVerificationUiState.Error -> {
                        // The explicit cast is required because uiState is a delegated property,
                        // which Kotlin cannot smart-cast after the is-check.
                        when ((uiState as PhoneVerificationUiState.Error).code) {
                            ErrorType.LIMIT_END -> {
                                // Keyed on the error state, so showBottomSheet is called once per
                                // LIMIT_END error rather than on every recomposition. The sheet's
                                // primary button closes the whole screen instead of just dismissing.
                                LaunchedEffect(uiState) {
                                    // errorMessage is read when the effect runs, so the sheet
                                    // shows whatever message the view model held at that moment.
                                    model.bottomSheetManager.showBottomSheet(
                                        PrevaluationLimitExpired(
                                            onPrimaryButtonClicked = {
                                                onClose()
                                            },
                                            errorMessage = model.errorMessage.value
                                        )
                                    )
                                }
                            }

                            // Any other error type falls through to the empty else and changes
                            // nothing on screen.
                            ErrorType.WRONG_PHONE_NUMBER -> {
                                // This write happens during composition. phoneError turns the text
                                // field red and shows its supporting text for as long as it stays
                                // true.
                                model.phoneError.value = true
                            }

                            else -> {

                            }
                        }
                    }

                    else -> {
                        //Do nothing
                    }
                }
            }
        }
    }
}

/**
 * The back/close action does not leave the screen directly; it first asks for confirmation through
 * an ExitWarning sheet.
 */
@Composable
private fun PhoneVerificationTopAppBar(
    onBack: () -> Unit,
    model: PhoneVerificationViewModel = hiltViewModel(),
) {
    OtoBidTopBar(
        data = OtoBidTopBarData(
            title = stringResource(R.string.otobid_top_bar_title_profile),
            onActionClick = remember(model, onBack) {
                {
                    // The secondary button logs CancelClicked before calling onBack, so the log
                    // goes out even though the screen is about to close. The primary button only
                    // hides the sheet and keeps the user here.
                    model.bottomSheetManager.showBottomSheet(
                        ExitWarning(
                            onSecondaryButtonClicked = {
                                model.sendEdrLog(SellAutoBidAction.CancelClicked)
                                onBack.invoke()
                            },
                            onPrimaryButtonClicked = {
                                model.bottomSheetManager.hideBottomSheet()
                            }
                        )
                    )
                }
            }
        )
    )
}

/**
 * Static header (title and description) followed by the input field and submit button, padded 20dp
 * at the sides and 40dp at the top.
 */
@Composable
private fun InitView() {
    Column(
        modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 20.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.prevaluation_title_phone_check),
            style = STypography.Surface.title(),
            color = paletteColor11
        )
        Text(
            text = stringResource(R.string.prevaluation_desc_phone_check),
            modifier = Modifier.padding(top = 8.dp),
            style = STypography.Surface.body(),
            color = paletteColor11
        )
        PhoneNumberTextField()
        SendVerificationCodeButton()
    }
}

@Composable
private fun PhoneNumberTextField(
    model: PhoneVerificationViewModel = hiltViewModel()
) {
    // Taken from the composition so the Done action can drop focus from the field, which normally
    // also dismisses the soft keyboard.
    val focusManager = LocalFocusManager.current

    // The field is fully controlled: what it shows is always model.phoneNumber, so a rejected edit
    // simply leaves the previous value on screen.
    TextField(model.phoneNumber.value, {
        // Caps the raw stored text at 11 characters. With 11 typed, the 12th keystroke gives
        // length 12, fails the check and is discarded. KeyboardType.Number is only a hint to the
        // keyboard, and this callback does not filter non-digit characters.
        if (it.length < 12) {
            model.phoneNumber.value = it
        }
    }, keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done
    ), keyboardActions = KeyboardActions(onDone = {
        focusManager.clearFocus()
    }), modifier = androidx.compose.ui.Modifier
        .fillMaxWidth()
        .padding(top = 20.dp),
        visualTransformation = PhoneVisualTransformation {
        },
        isError = model.phoneError.value,
        supportingText = {
            if (model.phoneError.value) {
                // errorText is nullable. If it were null, no message would appear, although
                // isError would still colour the field.
                ErrorType.WRONG_PHONE_NUMBER.errorText?.let {
                    Text(
                        text = stringResource(it),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.error,
                        style = STypography.Surface.supportingText(),
                    )
                }
            }
        },
        textStyle = STypography.Surface.input().copy(color = paletteColor11),
        singleLine = true,
        maxLines = 1,
        colors = createTextFieldColor()
    )
}

/**
 * Submit button: every click first records the analytics event, then asks the view model to submit
 * the current phoneNumber.
 */
@Composable
private fun SendVerificationCodeButton(
    model: PhoneVerificationViewModel = hiltViewModel()
) {
    // remember(model) keeps one onClick lambda per view model instance instead of allocating a new
    // one on each recomposition.
    Button(
        onClick = remember(model) {
            {
                model.sendEdrLog(
                    SellAutoBidAction.SendConfirmationCodeClicked
                )
                model.submitPhone()
            }
        },
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(2.dp),
        colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primaryAction())
    ) {
        // The label reuses the trade-in "continue" string resource rather than a text specific to
        // this screen.
        Text(text = stringResource(id = R.string.otobid_evaluation_trade_in_continue_button_text))
    }
}

/**
 * Container colour is the same input background in focused, unfocused and disabled states.
 * Indicator and cursor switch from paletteColor13 to paletteColor17 only when the field is in
 * error.
 */
@Composable
private fun createTextFieldColor() = TextFieldDefaults.colors(
    focusedContainerColor = SColor.Global.inputBackground(),
    unfocusedContainerColor = SColor.Global.inputBackground(),
    disabledContainerColor = SColor.Global.inputBackground(),
    cursorColor = paletteColor13,
    errorCursorColor = paletteColor17,
    focusedIndicatorColor = paletteColor13,
    unfocusedIndicatorColor = paletteColor13,
    disabledIndicatorColor = paletteColor13,
    errorIndicatorColor = paletteColor17,
    errorLabelColor = paletteColor17
)
