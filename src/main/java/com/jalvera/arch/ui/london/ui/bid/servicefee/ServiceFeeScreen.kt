/*
 * Shows a service fee page: a scaffold whose top bar carries the title and close callback, over a
 * lazy list with a header, one table row per scale detail and then the info messages. On first
 * composition it applies the status bar colour through the system UI controller. A null data model
 * leaves only the header.
 */
package com.jalvera.arch.ui.london.ui.bid.servicefee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.R
import com.jalvera.arch.ui.london.ui.bid.servicefee.data.ServiceFeeDataModel
import com.jalvera.arch.ui.london.ui.bid.servicefee.tableview.ServiceFeeTable
import com.jalvera.arch.ui.london.ui.bid.servicefee.tableview.ServiceFeeTableHeader
import com.jalvera.arch.ui.london.ui.bid.servicefee.tableview.TableBottomText
import com.jalvera.arch.ui.london.ui.bid.servicefee.topbar.ServiceFeeTopBar
import com.jalvera.common.components.theme.backgroundColor
import com.jalvera.common.feature.extensions.applyStatusBarColor

class ServiceFeeScreen(
    private val onCloseClicked: () -> Unit,
    private val serviceFeeDataModel: ServiceFeeDataModel?
) {
    @Composable
    fun OtoBidLandingPageScreen() {
        val systemUiController = rememberSystemUiController()

        // Keyed on Unit, so this runs once when the screen enters composition and not again on
        // recomposition.
        LaunchedEffect(Unit) {
            systemUiController.applyStatusBarColor(
                false
            )
        }
        Scaffold(
            topBar = {
                ServiceFeeTopBar(stringResource(R.string.service_fee_screen_title), onCloseClicked)
            },
        ) {
            // Background comes before the scaffold padding, so the padded area is filled with the
            // background colour too.
            LazyColumn(
                modifier = Modifier
                    .background(backgroundColor())
                    .padding(it)
                    .fillMaxSize()
            ) {
                // This is null when the model or its scale details are null, and false for an
                // empty list, because any on an empty list is false.
                val hasNullDiscountedAmount = serviceFeeDataModel?.scaleDetails?.any { it.discountedAmount == null }
                item {
                    ServiceFeeTableHeader(hasNullDiscountedAmount)
                }
                // The flag is true on even positions, so rows 0, 2 and 4 get true and rows 1 and 3
                // get false.
                itemsIndexed(serviceFeeDataModel?.scaleDetails.orEmpty()) { index: Int, item ->
                    ServiceFeeTable(item, index % 2 == 0)
                }
                // Info messages always come after every table row, and a null list adds no items.
                itemsIndexed(serviceFeeDataModel?.infoMessages.orEmpty()) { _, item ->
                    TableBottomText(item)
                }
            }
        }
    }
}
