/*
 * Draws the expertise appointment's contact form from a view model that owns every field, its
 * error and the two choices as mutable state flows. The composables read those flows and write
 * user input straight back into them, so the view model always holds the current form. Each field
 * validates itself on every keystroke, while the submit button revalidates for the chosen licence
 * type and then asks whether the form is valid before booking. The form appears only once the ui
 * state is Success. The last three composables reuse the same form and strings for other hosts.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.otobid.R
import com.jalvera.feature.otobid.model.AppointmentSuccessLocationUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBar
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBarData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The contact step of the expertise appointment: who brings the vehicle (the owner or a
 * representative) and, for a corporate licence, the company. Submitting books the appointment;
 * an error that makes the chosen time unbookable sends the user back to pick another one.
 */
@Composable
internal fun PersonalInformationScreen(
    onBack: () -> Unit,
    onClose: () -> Unit,
    onNavigateToAppointmentTime: () -> Unit,
    onNavigateToNextStep: (String?, String?, VehicleValuationUiModel?, AppointmentSuccessLocationUiModel, String?) -> Unit,
    viewModel: PersonalInformationViewModel = hiltViewModel(),
) {
    // The ui state decides only one thing here: whether the body shows the form or the loading
    // indicator.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on the view model, so initialisation runs once per view model instance and not on
    // every recomposition; a different instance starts it again.
    LaunchedEffect(viewModel) { runPersonalInformationInit(viewModel) }
    SahiScreen(viewModel = viewModel) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.personal_information_title)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
                        }
                    },
                    actions = {
                        IconButton(onClick = onClose) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = "close")
                        }
                    },
                )
            },
            bottomBar = {
                Button(
                    onClick = {
                        viewModel.revalidateForLicenseType()
                        if (viewModel.isFormValid()) {
                            // Revalidation runs before the validity check because Field validates
                            // only on change, so a required field the user never typed into would
                            // otherwise carry no error. When the form is invalid nothing is
                            // submitted and the fields show their errors. The same-vehicle path
                            // hides the bottom sheet and closes the flow only from the hide's
                            // completion callback; the invalid-request path returns to the
                            // appointment time step.
                            viewModel.submitVehicleValuation(
                                onNavigateToNextStep = onNavigateToNextStep,
                                sameVehicleAction = {
                                    viewModel.bottomSheetManager.hideBottomSheet { onClose() }
                                },
                                invalidRequestAction = { onNavigateToAppointmentTime() },
                            )
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                ) {
                    Text(text = stringResource(R.string.personal_information_submit))
                }
            },
        ) { innerPadding ->
            if (uiState is PersonalInformationUiState.Success) {
                // Any state other than Success, including an error state, keeps the loader on
                // screen.
                PersonalInformationForm(viewModel, Modifier.padding(innerPadding))
            } else {
                SahiLoading()
            }
        }
    }
}

/**
 * Reads both choices as state so that the conditional field groups appear or vanish as soon as a
 * radio is picked.
 */
@Composable
private fun PersonalInformationForm(viewModel: PersonalInformationViewModel, modifier: Modifier) {
    val ownerType by viewModel.ownerType.collectAsStateWithLifecycle()
    val licenseType by viewModel.licenseType.collectAsStateWithLifecycle()
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        // Owner and licence type are plain strings compared with the literals the radios write; a
        // value outside these four selects no radio and hides both conditional groups.
        Choice(R.string.personal_information_owner, ownerType == "OWNER") { viewModel.ownerType.value = "OWNER" }
        Choice(R.string.personal_information_representative, ownerType == "REPRESENTATIVE") {
            viewModel.ownerType.value = "REPRESENTATIVE"
        }
        // Shown for either owner type; its label is the owner's full name while its value and
        // check are the view model's surname flow and validateSurname.
        Field(R.string.personal_information_owner_full_name, viewModel.surname, viewModel.surnameError, viewModel::validateSurname)
        // Only while ownerType equals "REPRESENTATIVE". Switching back to "OWNER" hides these
        // fields but leaves their flows as they were.
        if (ownerType == "REPRESENTATIVE") {
            Field(R.string.personal_information_full_name, viewModel.fullName, viewModel.fullNameError, viewModel::validateFullName)
            Field(R.string.personal_information_tckn, viewModel.tckn, viewModel.tcknError, viewModel::validateTckn)
            Field(R.string.personal_information_phone, viewModel.phone, viewModel.phoneError, viewModel::validatePhone)
            Field(R.string.personal_information_email, viewModel.email, viewModel.emailError, viewModel::validateEmail)
        }
        Choice(R.string.personal_information_license_individual, licenseType == "LICENSE_INDIVIDUAL") {
            viewModel.licenseType.value = "LICENSE_INDIVIDUAL"
        }
        Choice(R.string.personal_information_license_corporate, licenseType == "LICENSE_CORPORATE") {
            viewModel.licenseType.value = "LICENSE_CORPORATE"
        }
        // The company fields follow the same rule: hidden unless the licence type equals
        // "LICENSE_CORPORATE", with their values kept when hidden.
        if (licenseType == "LICENSE_CORPORATE") {
            Field(R.string.personal_information_corporate_name, viewModel.corporateName, viewModel.corporateNameError, viewModel::validateCorporateName)
            Field(R.string.personal_information_tax_number, viewModel.taxNumber, viewModel.taxNumberError, viewModel::validateTaxNumber)
            Field(R.string.personal_information_corporate_rep_name, viewModel.corporateRepName, viewModel.corporateRepNameError, viewModel::validateCorporateRepName)
            Field(R.string.personal_information_corporate_phone, viewModel.corporatePhone, viewModel.corporatePhoneError, viewModel::validateCorporatePhone)
        }
    }
}

/**
 * Selecting only calls onSelect; the group acts as exclusive because the caller derives every
 * selected flag from one shared flow value.
 */
@Composable
private fun Choice(label: Int, selected: Boolean, onSelect: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onSelect)
        Text(text = stringResource(label))
    }
}

/** A text field that validates on every change and shows the view model's error text. */
@Composable
private fun Field(
    label: Int,
    value: MutableStateFlow<TextFieldValue?>,
    error: MutableStateFlow<Int?>,
    validate: () -> Unit,
) {
    val text by value.collectAsStateWithLifecycle()
    val errorRes by error.collectAsStateWithLifecycle()
    // A null flow value shows as an empty field until the first keystroke stores a real
    // TextFieldValue. The value is written before validate so that validation reads the new text.
    // With no error, supportingText is null.
    OutlinedTextField(
        value = text ?: TextFieldValue(""),
        onValueChange = {
            value.value = it
            validate()
        },
        label = { Text(text = stringResource(label)) },
        isError = errorRes != null,
        supportingText = errorRes?.let { { Text(text = stringResource(it)) } },
        modifier = Modifier.fillMaxWidth(),
    )
}

/** The form bound to the screen's view model, as the animated content block shows it. */
@Composable
internal fun PersonalInformationModelContent(viewModel: PersonalInformationViewModel = hiltViewModel()) {
    // Unlike the screen, this draws the form with no Success check and no padding, so the host
    // decides when the data is ready.
    PersonalInformationForm(viewModel, Modifier)
}

/** The top bar slot of the scaffold: the step title with a close action that cancels the flow. */
@Composable
internal fun FooterContent(onCancel: () -> Unit) {
    // onCancel is bound to the bar's action click.
    OtoBidTopBar(
        data = OtoBidTopBarData(
            title = stringResource(R.string.personal_information_title),
            onActionClick = onCancel,
        ),
    )
}

/** Hands the two actions to the renderer with the step's title and the texts of its two buttons. */
@Composable
internal fun renderActions(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    actionsRenderer: (Function0<Unit>, Function0<Unit>, String, String, String) -> Unit,
) {
    // The renderer receives its arguments by position: primary click, secondary click, title,
    // submit text, cancel text. Both clicks share one type and all three texts share another, so
    // swapping two of them would swap what the buttons show or do with no compile error.
    actionsRenderer(
        onPrimaryClick,
        onSecondaryClick,
        stringResource(R.string.personal_information_title),
        stringResource(R.string.personal_information_submit),
        stringResource(R.string.expertize_appointment_cancel),
    )
}
