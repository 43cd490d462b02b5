/*
 * Builds the Compose UI for entering a phone verification code, with all state read from and
 * written to a PhoneVerificationCodeViewModel that each composable obtains through
 * hiltViewModel(). Typed text goes to onCodeChanged, and the field shows the model's masked code
 * in return. The timer row, the send-new-code button and the error line react to errorType,
 * timerText and buttonStatus. Bottom sheets handle the exit warning, the LIMIT_END error and the
 * showDialog flag. Once submittedValuation becomes non-null, an effect passes eight view-model
 * values to the navigation callback.
 */
package com.jalvera.feature.otobid.ui.phoneverification.code

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor13
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.components.theme.getPaletteColor6
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.feature.otobid.R
import com.jalvera.feature.otobid.extensions.insertSpacesAroundDigits
import com.jalvera.feature.otobid.extensions.minutesToSeconds
import com.jalvera.feature.otobid.ui.bottomsheet.ExitWarning
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBar
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBarData
import com.jalvera.feature.otobid.ui.phoneverification.ErrorType
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.london.ui.otobid.phoneverification.bottomsheet.SamePlateNumberError
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.SOneActionBottomSheetData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the content in SahiScreen and a Scaffold, and innerPadding keeps the column below the top
 * bar. Under the same ViewModelStoreOwner, the default hiltViewModel() in each child composable
 * resolves to this same model instance, which is how they share state without passing it down.
 */
@Composable
fun PhoneVerificationCodeScreen(
    onClose: () -> Unit,
    navigateToVehicleValuationSuccess: (String?, String?, VehicleValuationUiModel?, String?, String?, String?, String?, String?) -> Unit,
    model: PhoneVerificationCodeViewModel = hiltViewModel()
) {
    SahiScreen(model) {
        Scaffold(topBar = { PhoneVerificationCodeTopAppBar(onClose = onClose) }) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InitView(onClose, navigateToVehicleValuationSuccess)
            }
        }
    }
}

/**
 * Lays out the parts top to bottom inside the parent Column. StartTimer draws nothing and only
 * starts the countdown, so its position has no visual effect.
 */
@Composable
fun InitView(
    onClose: () -> Unit,
    navigateToVehicleValuationSuccess: (String?, String?, VehicleValuationUiModel?, String?, String?, String?, String?, String?) -> Unit
) {
    Text(
        text = stringResource(R.string.phone_verification_code_description),
        modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 20.dp),
        color = getPaletteColor11(),
        style = STypography.Surface.heading(),
    )
    PhoneVerificationCodeTextField(
        onClose = onClose,
        navigateToVehicleValuationSuccess = navigateToVehicleValuationSuccess
    )
    Timer()
    SendNewCodeButton()
    StartTimer()
}

/**
 * The icon and text switch to the error color for any non-null errorType, including TIME_LESS,
 * which the text field itself does not treat as an error. The text is left out entirely while
 * timerText is null.
 */
@Composable
fun Timer(model: PhoneVerificationCodeViewModel = hiltViewModel()) {
    Row(
        modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_clock_24),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (model.errorType.value != null) getPaletteColor13() else getPaletteColor11()
        )
        if (model.timerText.value != null) {
            Text(
                text = model.timerText.value ?: "",
                modifier = Modifier.padding(start = 8.dp),
                color = if (model.errorType.value != null) getPaletteColor13() else getPaletteColor11(),
                style = STypography.Surface.caption(),
            )
        }
    }
}

/**
 * Runs startCountDown directly during composition rather than in an effect, so it is called on the
 * first composition and again whenever StartTimer recomposes. remainingSeconds is converted with
 * toLong and then minutesToSeconds. A null value passes null, and a non-numeric string makes
 * toLong throw.
 */
@Composable
fun StartTimer(model: PhoneVerificationCodeViewModel = hiltViewModel()) {
    model.startCountDown(model.remainingSeconds?.toLong()?.minutesToSeconds())
}

/**
 * Composed only while buttonStatus is SEND_NEW_CODE, so the button disappears in every other
 * status.
 */
@Composable
fun SendNewCodeButton(model: PhoneVerificationCodeViewModel = hiltViewModel()) {
    if (model.buttonStatus.value == ButtonActionStatus.SEND_NEW_CODE) {
        Button(
            onClick = { model.onButtonClicked() },
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary())
        ) {
            Text(text = stringResource(R.string.phone_verification_code_send_new_code_button_text))
        }
    }
}

@Composable
fun PhoneVerificationCodeTopAppBar(
    onClose: () -> Unit,
    model: PhoneVerificationCodeViewModel = hiltViewModel()
) {
    // The action lambda is remembered with model and onClose as keys, so the top bar receives the
    // same instance across recompositions until either key changes.
    OtoBidTopBar(
        data = OtoBidTopBarData(
            title = stringResource(
                id = R.string.phone_verification_code_title
            ),
            onActionClick = remember(model, onClose) {
                {
                    // On the exit warning, the secondary button logs CancelClicked before calling
                    // onClose. The primary button only hides the sheet and keeps the user on this
                    // screen.
                    model.bottomSheetManager.showBottomSheet(
                        ExitWarning(
                            onSecondaryButtonClicked = {
                                model.logSellAutoBidEdr(SellAutoBidAction.CancelClicked)
                                onClose()
                            },
                            onPrimaryButtonClicked = { model.bottomSheetManager.hideBottomSheet() }
                        )
                    )
                }
            }
        )
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhoneVerificationCodeTextField(
    model: PhoneVerificationCodeViewModel = hiltViewModel(),
    onClose: () -> Unit,
    navigateToVehicleValuationSuccess: (String?, String?, VehicleValuationUiModel?, String?, String?, String?, String?, String?) -> Unit
) {
    // The requester is remembered so that the instance attached to the field is the one focused.
    // LaunchedEffect(Unit) requests focus once, when the field enters composition.
    val focusRequester = remember { FocusRequester() }

    // Sheet show and hide calls are launched in this scope, so they keep running for as long as
    // this composable stays composed, even after the effect that started them ends.
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the limit sheet open fully instead of stopping at a partial
    // height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val keyboardController = LocalSoftwareKeyboardController.current

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The value is rebuilt from maskedCode on every composition, so typed text only appears once
    // onCodeChanged updates the model, and a null code shows an empty field. The isError flag
    // below is true for every errorType except TIME_LESS.
    TextField(
        value = TextFieldValue(
            text = model.maskedCode.value ?: "",
            // Cursor goes after the entered digits, ignoring mask characters
            selection = TextRange((model.maskedCode.value ?: "").filter {
                // For example, a masked value holding three digits gives TextRange(3).
                it.isDigit()
            }.length)
        ),
        onValueChange = {
            if (model.errorType.value != ErrorType.TIME_END) {
                // Edits are ignored once errorType is TIME_END. The trailing lambda lets
                // onCodeChanged trigger onButtonClicked itself, which is the same action the
                // send-new-code button runs.
                model.onCodeChanged(it.text) { model.onButtonClicked() }
            }
        },
        modifier = Modifier
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .focusRequester(focusRequester)
            .fillMaxWidth(),
        textStyle = STypography.Surface.display().copy(
            color = getPaletteColor11(),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 23.44.sp,
        ),
        isError = model.errorType.value != null && model.errorType.value != ErrorType.TIME_LESS,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        colors = TextFieldDefaults.colors(
            focusedIndicatorColor = getPaletteColor17(),
            errorIndicatorColor = getPaletteColor13(),
            unfocusedIndicatorColor = getPaletteColor17(),
            disabledContainerColor = SColor.Global.surface(),
            errorContainerColor = SColor.Global.surface(),
            focusedContainerColor = SColor.Global.surface(),
            unfocusedContainerColor = SColor.Global.surface()
        ),
    )
    // errorText is a string resource id. An errorType whose errorText is null still colors the
    // field and timer but shows no message line.
    model.errorType.value?.errorText?.let { errorText ->
        Text(
            text = stringResource(errorText),
            modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp),
            color = getPaletteColor13(),
            style = STypography.Surface.small(),
        )
    }
    // The effect is keyed on Unit inside this branch, so it runs once each time LIMIT_END becomes
    // the current error, not on later recompositions. The keyboard is hidden first and the sheet
    // is shown 100 ms later. Because the work is launched in coroutineScope, leaving the branch
    // does not cancel a pending show.
    if (model.errorType.value == ErrorType.LIMIT_END) {
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                keyboardController?.hide()
                delay(100)
                sheetState.show()
            }
        }
    }
    // The sheet is composed only while sheetState reports it visible. Its single button leaves the
    // flow through onClose. Dismissing hides the sheet from a coroutine because hide suspends. A
    // null limitMessage shows an empty body.
    if (sheetState.isVisible) {
        SBottomSheet(
            data = SBottomSheetData(
                title = stringResource(R.string.phone_verification_code_limit_title),
                content = {
                    Text(
                        text = model.limitMessage.value ?: "",
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(Spacing.spacingMedium),
                        color = getPaletteColor6(),
                        style = STypography.Surface.body(),
                        textAlign = TextAlign.Center,
                    )
                },
                buttons = SOneActionBottomSheetData(
                    label = stringResource(com.jalvera.common.feature.R.string.common_text_yes),
                    onClick = { onClose() }
                ),
                onDismiss = {
                    coroutineScope.launch { sheetState.hide() }
                },
                state = sheetState
            )
        )
    }

    // The navigation callback runs from an effect keyed on submittedValuation, so it fires once
    // per submitted value, not on every recomposition while it is non-null.
    if (model.submittedValuation.value != null) {
        // The current submittedValuation is handed on only to serve as the key of the navigation
        // effect.
        NavigateToVehicleValuationSuccess(navigateToVehicleValuationSuccess, model.submittedValuation.value)
    }

    // showDialog works as a one-shot flag. Resetting it to false in this same composition stops
    // later recompositions from opening the SamePlateNumberError sheet again.
    if (model.showDialog.value == true) {
        model.showDialog.value = false
        // Focus is cleared before the sheet opens, so the code field no longer holds input focus
        // behind it.
        LocalFocusManager.current.clearFocus()
        // plateNumber is model.country run through insertSpacesAroundDigits, and a null country
        // gives a null plateNumber.
        model.bottomSheetManager.showBottomSheet(
            SamePlateNumberError(
                context = LocalContext.current,
                plateNumber = model.country?.insertSpacesAroundDigits(),
                onPrimaryButtonClicked = { model.bottomSheetManager.hideBottomSheet() }
            )
        )
    }
}

/**
 * The valuation parameter only keys the effect. The callback's third argument is
 * model.vehicleValuation, and every other argument also comes from the model, not from this
 * parameter.
 */
@Composable
fun NavigateToVehicleValuationSuccess(
    navigateToVehicleValuationSuccess: (String?, String?, VehicleValuationUiModel?, String?, String?, String?, String?, String?) -> Unit,
    valuation: VehicleValuationCreateDomainModel?,
    model: PhoneVerificationCodeViewModel = hiltViewModel()
) {
    // The argument order must match the receiver's eight parameters: track id, prevaluation id,
    // valuation, car brand, vehicle information, validation time, owner phone number, plate number.
    // All values are read from the view model's navigation argument.
    LaunchedEffect(valuation) {
        navigateToVehicleValuationSuccess(
            model.listingId,
            model.userId,
            model.vehicleValuation,
            model.source,
            model.dealerId,
            model.remainingSeconds,
            model.phoneNumber,
            model.country
        )
    }
}
