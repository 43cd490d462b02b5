/*
 * Renders the seller detail body inside the scaffold padding and picks what to draw from the
 * current UI state. While loading it shows a spinner. On success it builds the detail content and
 * wires each click to tracking calls on the view model's helpers, then passes the view model's
 * transaction data, or two localized strings, up to the caller's navigation lambdas. An error
 * shows a short toast, and any other state draws nothing.
 */
package com.jalvera.london.ui.seller.detail

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.london.R
import com.jalvera.london.ui.data.LondonTransactionData

/**
 * Reading uiState.value during composition subscribes this composable to the state, so each new
 * value recomposes it and selects a new branch.
 */
@Composable
internal fun SellerDetailBodyContent(
    paddingValues: PaddingValues,
    onLocationClicked: (String?) -> Unit,
    context: Context,
    uiState: State<SellerDetailUiState>,
    viewModel: SellerDetailViewModel,
    onBidDetailClicked: (LondonTransactionData) -> Unit,
    onOfferListClicked: (LondonTransactionData) -> Unit,
    onFaqClicked: (String, String) -> Unit,
    onProvisionClicked: (LondonTransactionData) -> Unit,
) {
    // TopStart anchors the spinner or content at the top-left of the padded area instead of
    // centering it.
    Box(
        modifier = Modifier.padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        // This block reruns on every recomposition, so in the Error state the toast is keyed to
        // the state and shown once per error.
        when (val state = uiState.value) {
            is Loading -> SahiLoading()
            is Success -> SellerDetailScreenContentEntry(
                onLocationClicked = { onLocationClicked(it) },
                onBidDetailToggled = { isBid ->
                    if (isBid) viewModel.detailEdrHelper.trackBidDetailClick()
                    else viewModel.detailEdrHelper.trackNonBidDetailClick()
                    onBidDetailClicked(viewModel.transactionData)
                },
                onOfferListClicked = { onOfferListClicked(viewModel.transactionData) },
                onFaqClicked = {
                    onFaqClicked(
                        context.getString(R.string.y3),
                        context.getString(com.jalvera.common.feature.R.string.X2)
                    )
                },
                onProvisionClicked = {
                    viewModel.detailEdrHelper.trackProvisionClick()
                    viewModel.paymentEdrHelper.trackProvisionClick()
                    onProvisionClicked(viewModel.transactionData)
                },
            )
            is Error -> LaunchedEffect(state) {
                // LaunchedEffect compares its key by equality, so a new, unequal Error restarts
                // the effect and shows another toast, while an equal one does not.
                Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }
}
