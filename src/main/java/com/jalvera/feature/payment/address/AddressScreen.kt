/*
 * Hosts the payment flow's address form. AddressViewModel owns the form state, its validation and
 * the save. Saving starts only when validateForm returns true, and navigation happens only when
 * the view model's ui state reports successfullySaved. The callback then gets the navigation
 * argument's fields and the new address id. The list shows the delivery block, then the invoice
 * block only when the argument asks for the billing flow, then a spacer.
 */
package com.jalvera.feature.payment.address

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor1
import com.jalvera.common.feature.SahiScreen
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBarBackData
import com.ixterio.moleculs.navigationtopbar.navigationTopBar
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

/**
 * The address form of the payment flow: the delivery address, then the invoice details when the
 * billing flow is on. Once the address is saved, [onSuccessfullySaved] gets the screen that opened
 * this one, the classified id, path, track id, basket id, the saved address id and the A/B test
 * group.
 */
@Composable
fun AddressScreen(
    onBack: () -> Unit,
    onSuccessfullySaved: (String?, String?, String?, String?, String?, String?, String?) -> Unit,
    viewModel: AddressViewModel = hiltViewModel()
) {
    // Keyed on Unit, so the page view is logged once each time the screen enters composition, not
    // on recompositions.
    LaunchedEffect(Unit) {
        viewModel.logAddressPageView()
    }

    SahiScreen(viewModel = viewModel) {
        val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

        // Keyed on the flag, so the effect reruns only when it changes. A flag that stays true
        // through later recompositions calls onSuccessfullySaved once, while a change from true to
        // false and back to true would call it again.
        LaunchedEffect(uiState.successfullySaved) {
            if (uiState.successfullySaved) {
                // addressArg may be null; every value then goes out as null. The safe calls before
                // toString keep a missing classified or address id null rather than the text
                // "null". The order must match the callback's parameters.
                val arg = viewModel.addressArg
                onSuccessfullySaved(
                    arg?.startRoute?.name,
                    arg?.classifiedId?.toString(),
                    arg?.path,
                    arg?.trackId,
                    arg?.basketId,
                    uiState.addressId?.toString(),
                    arg?.abTestGroup
                )
            }
        }

        Scaffold(
            topBar = {
                navigationTopBar(
                    data = SNavigationTopBarBackData(
                        title = stringResource(id = com.jalvera.R.string.publishing_payment_address_add_address),
                        backgroundColor = paletteColor1,
                        onBackClick = onBack
                    )
                )
            },
            bottomBar = {
                sButton(
                    SButtonData(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(SColor.Global.white)
                            .padding(Spacing.Primitive.space16),
                        text = stringResource(id = com.jalvera.R.string.save),
                        onClick = {
                            if (viewModel.validateForm()) viewModel.saveAddress()
                        }
                    )
                )
            }
        ) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    item(content = ComposableSingletonsAddressScreen.deliveryAddressLambda)
                    // The comparison with true hides the invoice block both when the argument is
                    // missing and when its flag is false or null.
                    if (viewModel.addressArg?.displayBillingFlow == true) {
                        item(content = ComposableSingletonsAddressScreen.invoiceAddressLambda)
                    }
                    // The spacer is always the last item, so it follows whichever blocks are
                    // shown.
                    item(content = ComposableSingletonsAddressScreen.spacerLambda)
                }
            }
        }
    }
}
