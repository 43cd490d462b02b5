package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.extensions.validateIdentityNumber
import com.jalvera.feature.london.ui.components.TextFieldWithError
import com.jalvera.feature.london.ui.components.sessioncard.noPaddingTextField

@Composable
fun DeliveryUserOwnInfo(
    identityNumber: MutableState<String>,
    showFieldErrors: MutableState<Boolean>,
    viewModel: BuyerDetailViewModel = hiltViewModel(),
) {
    val textInputService = LocalTextInputService.current

    // A null model shows empty name and phone rows, not a placeholder.
    val deliveryTypeModel = viewModel.deliveryTypeFlow.collectAsStateWithLifecycle().value

    Column {
        grayBorderedSquareBox(
            paddingValues = PaddingValues(top = 16.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info")
            ) {
                InfoRow(
                    title = "Mağaza Sahibinin Adı Soyadı",
                    value = deliveryTypeModel?.recipientUser?.name.orEmpty(),
                )

                InfoRow(
                    title = "Cep Telefonu Numarası",
                    value = deliveryTypeModel?.recipientUser?.msisdn.orEmpty(),
                )
            }
        }

        // Kept across recompositions but not saved across configuration changes, so after rotation
        // the error state is false until validation runs again.
        val identityNumberError = remember { mutableStateOf(false) }

        // Validate the identity number once field errors are requested
        LaunchedEffect(showFieldErrors.value) {
            if (showFieldErrors.value) {
                val error = identityNumber.value.validateIdentityNumber()
                // A null or empty message from validateIdentityNumber counts as valid; any text
                // marks the field as in error.
                identityNumberError.value = !error.isNullOrEmpty()
            }
        }

        TextFieldWithError(
            content = {
                noPaddingTextField(
                    value = identityNumber.value,
                    onValueChange = {
                        if (it.length < 12) {
                            // Clearing showFieldErrors here lets a later request to show errors
                            // flip it back to true, which changes the LaunchedEffect key and runs
                            // validation again; without the reset, a second request would not
                            // re-trigger it.
                            if (identityNumberError.value) {
                                showFieldErrors.value = false
                                identityNumberError.value = false
                            }
                            // Input of 12 or more characters is dropped without changing the
                            // value, so the field holds at most 11 characters; a pasted 12-digit
                            // string is rejected whole, not cut to 11.
                            identityNumber.value = it
                        }
                    },
                    label = "TC Kimlik No",
                    fontSize = 16.sp,
                    isError = identityNumberError.value,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            textInputService?.hideSoftwareKeyboard()
                        }
                    ),
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info_identity_number"),
                )
            },
            error = identityNumber.value.validateIdentityNumber(),
            showError = identityNumberError
        )
    }
}
