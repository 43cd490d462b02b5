/*
 * Wraps a nullable appointment address and its selection callback so that a lazy list item can
 * render AddressContent from them.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvera.domain.otobid.model.AppointmentAddressDomainModel

internal class AddressItemRenderer(
    private val onAddressSelected: () -> Unit,
    private val address: AppointmentAddressDomainModel?,
) {
    @Composable
    fun LazyItemScope.renderAddress() {
        // A null address emits nothing, so the list item stays empty.
        address?.let { AddressContent(onBack = onAddressSelected, appointmentAddress = it) }
    }
}
