/*
 * Compose UI for the contact step. The entry composable collects the ViewModel's page state,
 * starts a one-time effect and hosts a bottom-sheet layout around a scaffold object that receives
 * every navigation callback. The content composable reads the contact type and per-field error
 * flows from the ViewModel. It renders the chosen address and time, two radio rows and the text
 * fields, and on submit it validates the form before asking the ViewModel to update the valuation.
 * Each field's text lives in a MutableStateFlow on the ViewModel, and the keyboard's Next action
 * moves focus from name to TCKN to phone to email through shared FocusRequesters.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.ui.sbottomsheet.SModalBottomSheetLayout
import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.LocalAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.bottomsheet.ExitWarningVertical
import com.jalvera.london.ui.otobid.item.basictextfield.SBasicTextField
import com.jalvera.london.ui.otobid.item.basictextfield.SBasicTextFieldData
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBar
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBarData
import com.ixterio.theme.SColor
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The contact step of the expertise appointment: who brings the vehicle (the owner or a
 * representative). The page data is loaded on entry; submitting books the appointment, and an
 * error that makes the chosen slot unbookable sends the user back to the location selection.
 */
@Composable
fun PersonalInformationScreen(
    onBack: () -> Unit,
    onClose: () -> Unit,
    onBackToLocationSelection: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData) -> Unit,
    viewModel: PersonalInformationViewModel = hiltViewModel(),
) {
    val appBridge = LocalAppBridge.current
    val appNavigator = LocalAppNavigator.current
    // Kept as a State object rather than unwrapped with by, so its value is read wherever the
    // scaffold reads it, not in this composable.
    val uiState = viewModel.pageState.collectAsStateWithLifecycle()
    val systemUiController = rememberSystemUiController()

    // Keyed on Unit, the effect runs once when the screen enters composition and does not run
    // again on recomposition. An instance of the effect class is built and invoked at once with
    // ().
    LaunchedEffect(Unit) {
        PersonalInformationScreenEffect(systemUiController, appBridge, viewModel)()
    }

    SahiScreen(viewModel) {
        // The sheet layout wraps the scaffold, so sheets shown through
        // viewModel.bottomSheetManager, such as the exit warning from the top bar, appear over
        // this screen. The helpers' default hiltViewModel() resolves to this same ViewModel when
        // called under the same owner.
        SModalBottomSheetLayout(viewModel.bottomSheetManager) {
            // Arguments are passed by position, so their order must match the scaffold class's
            // constructor. The built object is invoked with () right away.
            PersonalInformationScreenScaffold(
                appBridge,
                onClose,
                onBack,
                onBackToLocationSelection,
                onNavigateToNextStep,
                appNavigator,
                uiState
            )()
        }
    }
}

/**
 * The close action opens the exit warning; only its primary button logs the cancel and closes.
 */
@Composable
internal fun PersonalInformationScreenTopBar(
    appBridge: AppBridgeProvider,
    onClose: () -> Unit,
    viewModel: PersonalInformationViewModel = hiltViewModel(),
) {
    // Besides the primary button, the secondary button only hides the sheet, and the third
    // callback asks the ViewModel for fetchOtobidTransformAuction. isLoggedIn() yields a nullable
    // result here, and == true counts null as not logged in.
    OtoBidTopBar(
        OtoBidTopBarData(
            title = stringResource(R.string.personal_information_title),
            onActionClick = {
                viewModel.bottomSheetManager.showBottomSheet(
                    ExitWarningVertical(
                        onPrimaryButtonClicked = {
                            viewModel.sendEdrLog(SellAutoBidAction.CancelClicked)
                            onClose()
                        },
                        onSecondaryButtonClicked = {
                            viewModel.bottomSheetManager.hideBottomSheet()
                        },
                        nowPostClassifiedButtonClicked = {
                            viewModel.fetchOtobidTransformAuction()
                        }
                    )
                )
            },
            isProApp = appBridge.isLoggedIn() == true
        )
    )
}

/**
 * Logs the API error of [exception] against the warning page with [action].
 */
internal fun handleApiException(
    exception: SahiException.ApiException,
    action: SellAutoBidAction,
    viewModel: PersonalInformationViewModel,
) = viewModel.sendEdrLog(
    action = action,
    page = SellAutoBidPage.WarningPage,
    errorCode = exception.error?.code,
    errorMessage = exception.error?.clientMessage
)

/**
 * The address and appointment time chosen earlier (each with a link back to change it), the choice
 * of who brings the vehicle, and the contact fields; the representative's fields show only for
 * REPRESENTATIVE.
 */
@Composable
internal fun showPersonalInformationContent(
    onBack: () -> Unit,
    onBackToLocationSelection: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData) -> Unit,
    viewModel: PersonalInformationViewModel = hiltViewModel(),
) {
    // Captured here so DialPhoneAction gets the Android context it needs to start a phone call
    // from the error sheet.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // contactType is compared against the literal strings OWNER and REPRESENTATIVE. Any other
    // value, null included, selects neither radio row and hides the representative fields.
    val contactType by viewModel.contactType.collectAsStateWithLifecycle()
    // Each error flow holds a nullable string resource id, where null means the field has no
    // error. It is resolved to text further down, next to its field.
    val ownerNameError by viewModel.ownerNameError.collectAsStateWithLifecycle()
    val representativeNameError by viewModel.representativeNameError.collectAsStateWithLifecycle()
    val tcknError by viewModel.tcknError.collectAsStateWithLifecycle()
    val phoneError by viewModel.phoneError.collectAsStateWithLifecycle()
    val emailError by viewModel.emailError.collectAsStateWithLifecycle()
    // Remembered so the same instances survive recomposition. Each one is attached to one field
    // and targeted by the previous field's Next action.
    val tcknFocusRequester = remember { FocusRequester() }
    val phoneFocusRequester = remember { FocusRequester() }
    val emailFocusRequester = remember { FocusRequester() }

    // The submit button sits in the bottom bar, so it stays pinned while the form scrolls.
    // validateForm runs before isFormValid so that the error flows are filled, and each failing
    // field shows its message even when the submit goes no further.
    Scaffold(
        bottomBar = {
            Button(
                onClick = {
                    viewModel.validateForm()
                    if (viewModel.isFormValid()) {
                        // onNavigateToNextStep is wrapped so a null transaction result is dropped
                        // without navigating. The error sheet's secondary action gets both the
                        // ViewModel and the callback back to location selection.
                        viewModel.updateVehicleValuation(
                            onNavigateToNextStep = { it?.let(onNavigateToNextStep) },
                            callCustomerServiceAction = DialPhoneAction(context),
                            errorBottomSheetSecondaryButtonAction = PersonalInformationErrorAction(
                                viewModel,
                                onBackToLocationSelection
                            )
                        )
                    }
                },
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary)
            ) {
                Text(text = stringResource(R.string.personal_information_submit))
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(Color.White)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // When transactionData or its fullAddress is null, the row shows an empty string. Its
            // change action is built with the callback back to location selection.
            ChangeableRow(
                text = viewModel.transactionData?.fullAddress.orEmpty(),
                onChange = AddressContentSubmitAction(viewModel, onBackToLocationSelection)
            )
            // The appointment date string is shown exactly as stored in the request. Its change
            // action is built with onBack, the step before this one.
            ChangeableRow(
                text = viewModel.transactionData?.request?.appointmentDate.orEmpty(),
                onChange = DateTimeContentSubmitAction(viewModel, onBack)
            )

            // Together the two rows act as one radio group. The selection comes only from
            // contactType, so a row shows as selected only after its handler changes that flow.
            ContactTypeChoice(
                label = stringResource(R.string.personal_information_owner),
                selected = contactType == "OWNER",
                onSelected = OwnerSelected(viewModel)
            )
            ContactTypeChoice(
                label = stringResource(R.string.personal_information_representative),
                selected = contactType == "REPRESENTATIVE",
                onSelected = RepresentativeSelected(viewModel)
            )

            // The message is resolved once and given both to the field for display and to the
            // change action, so both use the same text.
            val ownerNameErrorMessage = ownerNameError?.let { stringResource(it) }
            // The owner name is shown for both contact types. It ends with Done and has no focus
            // requester of its own, so it gets the default one remembered inside ContactField.
            ContactField(
                label = stringResource(R.string.personal_information_owner_full_name),
                input = viewModel.ownerNameInput,
                errorMessage = ownerNameErrorMessage,
                onValueChange = VehicleOwnerNameChangeAction(ownerNameErrorMessage, viewModel),
                keyboardActions = KeyboardActions(onDone = VehicleOwnerDoneAction(viewModel, focusManager)),
                imeAction = ImeAction.Done
            )

            // These fields are composed only for REPRESENTATIVE. Their text lives in ViewModel
            // flows, not in the composables, so leaving composition does not by itself discard
            // what was typed.
            if (contactType == "REPRESENTATIVE") {
                val nameErrorMessage = representativeNameError?.let { stringResource(it) }
                // Next moves focus to the TCKN field through tcknFocusRequester. The name field
                // itself uses the default requester made inside ContactField.
                ContactField(
                    label = stringResource(R.string.personal_information_full_name),
                    input = viewModel.representativeNameInput,
                    errorMessage = nameErrorMessage,
                    onValueChange = RepresentativeNameInputChange(nameErrorMessage, viewModel),
                    keyboardActions = KeyboardActions(onNext = RepresentativeNameImeAction(viewModel, tcknFocusRequester))
                )
                val tcknErrorMessage = tcknError?.let { stringResource(it) }
                // Uses a numeric keyboard and attaches tcknFocusRequester, so the name field's
                // Next lands here. Its own Next moves on to the phone field.
                ContactField(
                    label = stringResource(R.string.personal_information_tckn),
                    input = viewModel.tcknInput,
                    errorMessage = tcknErrorMessage,
                    onValueChange = TcknInputChange(tcknErrorMessage, viewModel),
                    keyboardActions = KeyboardActions(onNext = TcknImeAction(viewModel, phoneFocusRequester)),
                    keyboardType = KeyboardType.Number,
                    focusRequester = tcknFocusRequester
                )
                val phoneErrorMessage = phoneError?.let { stringResource(it) }
                // Uses a phone keyboard and attaches phoneFocusRequester, the target of the TCKN
                // field's Next. Its own Next moves on to email.
                ContactField(
                    label = stringResource(R.string.personal_information_phone),
                    input = viewModel.phoneInput,
                    errorMessage = phoneErrorMessage,
                    onValueChange = PhoneNumberInputChange(phoneErrorMessage, viewModel),
                    keyboardActions = KeyboardActions(onNext = PhoneNumberImeAction(viewModel, emailFocusRequester)),
                    keyboardType = KeyboardType.Phone,
                    focusRequester = phoneFocusRequester
                )
                val emailErrorMessage = emailError?.let { stringResource(it) }
                // The last field in the focus chain ends with Done, which is handled with the
                // focus manager instead of another focus requester.
                ContactField(
                    label = stringResource(R.string.personal_information_email),
                    input = viewModel.emailInput,
                    errorMessage = emailErrorMessage,
                    onValueChange = EmailInputChange(emailErrorMessage, viewModel),
                    keyboardActions = KeyboardActions(onDone = EmailImeAction(viewModel, focusManager)),
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done,
                    focusRequester = emailFocusRequester
                )
            }
        }
    }
}

/**
 * A line of text with a change link at its end, used for the address and the appointment time
 * chosen earlier.
 */
@Composable
private fun ChangeableRow(text: String, onChange: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text all the width the link leaves free, so a long address wraps
        // instead of pushing the link out of the row.
        Text(text = text, modifier = Modifier.weight(1f))
        // Only this label is clickable, not the whole row, and tapping it runs onChange.
        Text(
            text = stringResource(R.string.change),
            modifier = Modifier
                .padding(start = 8.dp)
                .clickable(onClick = onChange),
            color = SColor.Primitive.primary
        )
    }
}

/**
 * Both the whole row and the radio button call onSelected(true), and nothing here ever passes
 * false. An option is cleared only when selecting the other option changes contactType.
 */
@Composable
private fun ContactTypeChoice(label: String, selected: Boolean, onSelected: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelected(true) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = { onSelected(true) })
        Text(text = label)
    }
}

/**
 * Fields with no requester passed in get their own remembered FocusRequester from the default
 * argument, which stays stable across recompositions. Fields default to a text keyboard with a
 * Next action.
 */
@Composable
private fun ContactField(
    label: String,
    input: MutableStateFlow<TextFieldValue>,
    errorMessage: String?,
    onValueChange: (TextFieldValue) -> Unit,
    keyboardActions: KeyboardActions,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    // The flow is collected inside the field, so each keystroke's new value is read in this
    // composable rather than in the whole form.
    val value by input.collectAsStateWithLifecycle()
    // errorState is derived from errorMessage != null, so the error styling and the message always
    // appear together. For example, a null ownerNameError gives a null message and no error state.
    SBasicTextField(
        SBasicTextFieldData(
            onValueChange = onValueChange,
            textFieldValue = value,
            errorState = errorMessage != null,
            errorMessage = errorMessage,
            label = label,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = keyboardActions,
            focusRequester = focusRequester
        ).apply {
            // modifier is a mutable property of the data object, so it is set after construction
            // with apply rather than passed to the constructor.
            modifier = Modifier.fillMaxWidth()
        }
    )
}
