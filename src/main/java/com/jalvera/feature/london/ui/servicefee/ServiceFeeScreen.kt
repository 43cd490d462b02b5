/*
 * Shows the service-fee screen as one scrolling list. The composable reads the view model's detail
 * state, asks for the fee detail once, and puts a list inside SahiScreen and a Scaffold with a
 * closable top bar. A helper fills that list with a header, the table rows and the info messages,
 * in that order. Until detail arrives it is null, so only the header is shown.
 */
package com.jalvera.feature.london.ui.servicefee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.london.model.response.servicefee.ServiceFeeDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.servicefee.tableview.ServiceFeeTable
import com.jalvera.feature.london.ui.servicefee.tableview.ServiceFeeTableHeader
import com.jalvera.feature.london.ui.servicefee.tableview.TableBottomText
import com.jalvera.feature.london.ui.servicefee.topbar.ServiceFeeTopBar
import com.ixterio.theme.SColor

@Composable
internal fun ServiceFeeScreen(
    onCloseClicked: () -> Unit,
    viewModel: ServiceFeeViewModel = hiltViewModel()
) {
    // The screen redraws each time the view model publishes new detail, and collection pauses
    // while the lifecycle is below STARTED.
    val detail by viewModel.detail.collectAsStateWithLifecycle()

    // The key is Unit, so the fetch runs once when the screen enters composition and not again on
    // each redraw.
    LaunchedEffect(Unit) {
        viewModel.getServiceFeeDetail(viewModel.auctionType)
    }

    SahiScreen(viewModel) {
        Scaffold(
            topBar = {
                ServiceFeeTopBar(stringResource(R.string.service_fee_title), onCloseClicked)
            }) { innerPadding ->
            LazyColumn(
                modifier = with(Modifier) {
                    // The background is set before the padding, so the colour also fills the area
                    // under the top bar.
                    background(SColor.Global.Helper.helper)
                        .padding(innerPadding)
                        .fillMaxSize()
                }
            ) {
                populateLazyColumn(detail, this)
            }
        }
    }
}

private fun populateLazyColumn(
    model: ServiceFeeDomainModel?,
    scope: LazyListScope
) {
    // This is true if any entry is null or has no discountedAmount, and null when the model or
    // scaleDetails is null.
    val hasDiscountedAmount =
        model?.scaleDetails?.any { it?.discountedAmount == null }
    scope.item { ServiceFeeTableHeader(hasDiscountedAmount) }
    // Null entries are dropped first, so the index counts only shown rows, and rows 0, 2 and 4 are
    // flagged for the alternate style.
    val serviceFeeTableEntryList = model?.scaleDetails?.filterNotNull() ?: listOf()
    scope.itemsIndexed(serviceFeeTableEntryList) { index, table ->
        ServiceFeeTable(table, index % 2 == 0)
    }
    // Info messages come after all table rows and keep their list order.
    val serviceFeeTableInfoMessageList = model?.infoMessages?.filterNotNull() ?: listOf()
    scope.itemsIndexed(serviceFeeTableInfoMessageList) { _, infoMessage ->
        TableBottomText(infoMessage)
    }
}
