/*
 * Shows the appointment card for a seller detail list entry, but only when the customer-arrival
 * flag is exactly true. The header, date, address and requirement bullets are filled from the
 * seller detail response.
 */
package com.jalvera.london.ui.seller.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.london.data.remote.model.seller.detail.SellerDetailResponse
import com.jalvera.london.ui.seller.detail.screenitems.AppointmentItem

internal class SellerDetailAppointmentItem(
    private val isStatusWaitingForCustomerArrival: Boolean?,
    private val sellerDetail: SellerDetailResponse,
    private val onLocationClicked: (String?) -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // A null flag counts as false, so nothing is drawn. Missing response fields become empty
        // strings or an empty list instead of hiding the card.
        if (this.isStatusWaitingForCustomerArrival == true) {
            AppointmentItem(
                header = sellerDetail.expertiseLocation?.locationName.orEmpty(),
                date = sellerDetail.appointmentDate.orEmpty(),
                fullAddress = sellerDetail.expertiseLocation?.locationLink.orEmpty(),
                bulletList = sellerDetail.appointmentRequirementsList.orEmpty(),
                // The clicked value is ignored; the expertise location link is reported instead.
                onLocationClicked = { onLocationClicked(sellerDetail.expertiseLocation?.locationLink) }
            )
        }
    }
}
