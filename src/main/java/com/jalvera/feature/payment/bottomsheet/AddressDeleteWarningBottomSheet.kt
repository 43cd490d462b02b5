/*
 * Shows a confirmation bottom sheet for deleting the address held in the view model's UI state.
 * When the sheet becomes visible it sends a view event. The primary button sends a click event,
 * calls the caller's delete callback, asks the view model to delete that address by id, and then
 * hides the sheet. The ghost button only hides the sheet, and a dismissal is forwarded to the
 * caller's callback.
 */
package com.jalvera.feature.payment.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.payment.paris.ParisPaymentViewModel
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabelData
import com.ixterio.component.label.sLabel
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.STwoActionHorizontalBottomSheetData
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The caller owns the sheet state and the coroutine scope used to hide it. The view model defaults
 * to the instance hiltViewModel resolves for the current owner.
 */
@Composable
internal fun AddressDeleteWarningBottomSheet(
    viewModel: ParisPaymentViewModel = hiltViewModel(),
    bottomSheetState: SheetState,
    coroutineScope: CoroutineScope,
    onDeleteClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    // While the sheet is hidden, nothing is composed here, not even the state collection.
    if (bottomSheetState.isVisible) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The effect starts each time this block enters composition while the sheet is visible. It
        // uses the uiState value read in that composition.
        LaunchedEffect(bottomSheetState.isVisible) {
            if (bottomSheetState.isVisible) {
                // The info value is chosen in order. If both addresses are the same, it is "BOTH"
                // whatever the delivery flag says. Otherwise a true flag gives "BUYER", and false
                // or null gives "BILLING". advertId is null when no address is selected.
                viewModel.sendAddressFunnelEdr(
                    pageName = "DeleteAddressPopUp",
                    event = "DeleteAddressPopUpView",
                    advertId = uiState.addressItemForDelete?.id?.toLong(),
                    info = if (uiState.invoiceAndDeliveryAddressAreSame) "BOTH" else if (uiState.isAddressBottomSheetOpenForDeliveryAddress == true) "BUYER" else "BILLING"
                )
            }
        }


        SBottomSheet(
            data = SBottomSheetData(
                state = bottomSheetState,
                title = stringResource(id = R.string.paymentString90),
                content = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // If no address is set for deletion, the name falls back to an empty
                        // string.
                        sLabel(
                            data = SLabelData(
                                text = stringResource(
                                    R.string.paymentString87,
                                    uiState.addressItemForDelete?.name ?: ""
                                ),
                                labelStyle = LabelStyle.Default(SColor.Jalvera.Light.Emphasis.Text),
                                labelSize = LabelSize.Large
                            ).apply {
                                // The modifier is assigned after the label data is built, through
                                // apply.
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp)
                            },
                        )
                    }
                },
                buttons = STwoActionHorizontalBottomSheetData(
                    primaryLabel = stringResource(id = R.string.paymentString84),
                    primaryAction = {
                        viewModel.sendAddressFunnelEdr(
                            pageName = "DeleteAddressPopUp",
                            event = "DeleteClick",
                            advertId = uiState.addressItemForDelete?.id?.toLong(),
                            info = if (uiState.invoiceAndDeliveryAddressAreSame) "BOTH" else if (uiState.isAddressBottomSheetOpenForDeliveryAddress == true) "BUYER" else "BILLING"
                        )

                        onDeleteClick()
                        uiState.addressItemForDelete?.id?.let { viewModel.deleteAddress(it.toLong()) }
                        coroutineScope.launch {
                            // hide suspends, so it runs in the caller's scope. It starts after the
                            // event, the callback and the delete request, and the delete is
                            // skipped when there is no id.
                            bottomSheetState.hide()
                        }
                    },
                    ghostLabel = stringResource(id = R.string.paymentString81),
                    ghostAction = {
                        coroutineScope.launch {
                            // Cancelling sends no event and deletes nothing. It only hides the
                            // sheet.
                            bottomSheetState.hide()
                        }
                    }
                ),
                onDismiss = onDismissClick
            )
        )
    }
}
