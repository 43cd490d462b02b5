/*
 * Shows the seller's auction detail from the view model's UI state: a loading indicator, the error
 * message, or a lazy list of rows once the state is Success. Rows appear in a fixed order: the
 * sealed-auction note, the appointment, then the FAQ entry. The location row hands its car park
 * address to onLocationClicked. The FAQ row hands a URL and a title, both read from string
 * resources, to onFaqClicked.
 */
package com.jalvera.feature.london.ui.seller.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.london.model.response.seller.SellerCarParkAddressDomainModel
import com.jalvera.feature.london.ui.seller.detail.screenitems.AppointmentItem
import com.jalvera.feature.london.ui.seller.detail.screenitems.FaqItem
import com.jalvera.feature.london.ui.seller.detail.screenitems.SealedAuctionItem

/**
 * The seller's auction detail: the appointment at the car park, the sealed-auction note and the
 * FAQ entry, which opens the FAQ page in the web view as the older seller detail does.
 */
@Composable
internal fun SellerDetailScreen(
    onBack: () -> Unit,
    onLocationClicked: (SellerCarParkAddressDomainModel?) -> Unit,
    onBidDetailClicked: (String, String?) -> Unit,
    onOfferListClicked: (String, String?) -> Unit,
    onFaqClicked: (String, String?) -> Unit,
    onProvisionClicked: (SellerCarParkAddressDomainModel?) -> Unit,
    viewModel: SellerDetailViewModel = hiltViewModel(),
) {
    // Collected with the lifecycle, so updates arrive only while the screen is at least STARTED,
    // and each new state recomposes the when below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Both strings are read during composition, because stringResource is composable, and are then
    // captured by the FAQ row's click lambda.
    val faqUrl = stringResource(com.jalvera.london.R.string.y3)
    val faqTitle = stringResource(com.jalvera.common.feature.R.string.X2)
    SahiScreen(viewModel = viewModel) {
        when (val state = uiState) {
            is Loading -> SahiLoading()
            is Error -> Text(text = state.message)
            is Success -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                val data = state.data
                // Comparing with true hides the note when data or the flag is null.
                if (data?.isSealedAuction == true) {
                    item { SealedAuctionItem() }
                }
                // The appointment row appears only when there is a car park address. A missing
                // header, date, address or requirement list falls back to an empty value instead
                // of hiding the row.
                data?.carParkAddress?.let { address ->
                    item {
                        AppointmentItem(
                            header = address.header.orEmpty(),
                            date = data.appointmentDate.orEmpty(),
                            fullAddress = address.fullAddress.orEmpty(),
                            bulletPoints = data.appointmentRequirementsList.orEmpty(),
                            onLocationClicked = { onLocationClicked(address) },
                        )
                    }
                }
                // The FAQ row is always present in the Success list, even when data is null.
                item {
                    FaqItem(onAction = { onFaqClicked(faqUrl, faqTitle) })
                }
            }
        }
    }
}
