package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.extensions.withTestTag
import com.jalvera.domain.london.model.response.buyer.select.BuyerAppointmentPlaceDomainModel
import com.jalvera.domain.london.model.response.buyer.select.RecipientUserDomainModel
import com.jalvera.feature.london.extensions.normalizeText
import com.jalvera.feature.london.ui.components.TitleItem
import com.ixterio.theme.SColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryConfirmationContent(
    onDismiss: (Boolean) -> Unit,
    onPlaceSelected: (BuyerAppointmentPlaceDomainModel) -> Unit,
    onPrivacyClick: () -> Unit,
    showConfirmModal: MutableState<Boolean>,
    sheetState: SheetState,
    model: BuyerDetailViewModel = hiltViewModel()
) {
    // When no recipient info is selected, the type check fails and the other-person form is shown.
    val selectedRecipientInfo = model.selectedRecipientInfoFlow.collectAsStateWithLifecycle().value
    // These field states live only while this content stays in composition; if the delivery status
    // switches branches, the entered values are lost.
    val name = remember { mutableStateOf("") }
    val surname = remember { mutableStateOf("") }
    val deliveryRecipientIdentityNumber = remember { mutableStateOf("") }
    val deliveryRecipientPhoneNumber = remember { mutableStateOf("") }
    val isValid = remember { mutableStateOf(false) }
    val showError = remember { mutableStateOf(false) }

    DeliveryPlaceInfo(onPlaceSelected = onPlaceSelected)

    TitleItem("ARACI TESLİM ALACAK KİŞİ")

    Column(modifier = Modifier
        .background(SColor.Global.Neutral.white)
        .fillMaxWidth()
        .padding(16.dp)
        .withTestTag("delivery_recipients_sheet_delivery_confirmation_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        DeliveryUserWarning() // uyarı yazisi

        // The form is valid once every required field passes its check.
        if (selectedRecipientInfo?.recipientType == "OWN") {
            DeliveryUserOwnInfo(deliveryRecipientPhoneNumber, showError)
            // isValid is rewritten on every recomposition from the current field values, so it
            // always matches what the fields hold when the modal confirms.
            isValid.value =
                deliveryRecipientPhoneNumber.value
                    .normalizeText().isEmpty()
        } else {
            deliveryUserOtherInfo(
                name,
                surname,
                deliveryRecipientIdentityNumber,
                deliveryRecipientPhoneNumber,
                showError
            )
            // Name and surname each need at least two characters, and the identity number must be
            // exactly 15 characters long.
            isValid.value =
                name.value.length > 1 &&
                        surname.value.length > 1 && deliveryRecipientIdentityNumber.value.length == 15
                        && deliveryRecipientPhoneNumber.value
                    .normalizeText().isEmpty()
        }
    }

    DeliveryUserPersonalDataProtectionInfoText(onPrivacyClick = onPrivacyClick)

    // The lambda is remembered only per model, but it reads each MutableState's value at click
    // time, so it still sees the latest input and validity.
    val onConfirm: () -> Unit = remember(model) {
        {
            if (isValid.value) {
                showError.value = false
                // The full name joins both parts with one space, e.g. "Ali" and "Kaya" give "Ali
                // Kaya".
                model.saveRecipientInfo(
                    RecipientUserDomainModel(
                        name.value,
                        surname.value,
                        name.value + " " + surname.value,
                        null,
                        deliveryRecipientIdentityNumber.value,
                        deliveryRecipientPhoneNumber.value
                    )
                )
            } else {
                // The same showError state is handed to the field composables, so a failed confirm
                // is what makes them show their errors.
                showError.value = true
            }
        }
    }

    DeliveryConfirmModal(
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        showConfirmModal = showConfirmModal,
        sheetState = sheetState
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryContent(
    onDismiss: (Boolean) -> Unit,
    onPlaceSelected: (BuyerAppointmentPlaceDomainModel) -> Unit,
    onPrivacyClick: () -> Unit,
    sheetState: SheetState,
    showConfirmModal: MutableState<Boolean>,
    model: BuyerDetailViewModel = hiltViewModel()
) {
    val deliveryStatus = model.deliveryStatusFlow.collectAsStateWithLifecycle().value
    val appointmentPlace = model.appointmentPlaceFlow.collectAsStateWithLifecycle().value
    val selectedRecipientInfo = model.selectedRecipientInfoFlow.collectAsStateWithLifecycle().value

    // Delivery status wins over any selection. When neither status matches and recipient info or
    // place is still null, nothing is drawn.
    if (deliveryStatus == "DELIVERY") {
        DeliveryMainContent(sheetState, showConfirmModal)
    } else if (deliveryStatus == "DELIVERY_RESERVED") {
        deliveryApprovedContent(sheetState, showConfirmModal)
    } else if (selectedRecipientInfo != null && appointmentPlace != null) {
        DeliveryConfirmationContent(
            onDismiss,
            onPlaceSelected,
            onPrivacyClick,
            showConfirmModal,
            sheetState
        )
    }
}
