/*
 * Builds the date selection list body. For a present response it adds up to three items in a fixed
 * order: vehicle info, appointment address, then date with time slots. Any section whose field is
 * null is skipped.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import com.jalvera.london.data.remote.model.otobid.response.DateTimeSelectResponse

class DateSelectionLazyListContent(
    private val data: DateTimeSelectResponse?,
    private val onBack: () -> Unit,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        val currentData = data
        // With null data the list gets no items at all.
        if (currentData != null) {
            val callback = onBack
            currentData.vehicleInfo?.let { vehicleInfo ->
                lazyColumn.item {
                    VehicleInfoContent(vehicleInfo)
                }
            }
            currentData.appointmentAddress?.let { appointmentAddress ->
                lazyColumn.item {
                    // Only the address item receives the back callback.
                    AddressContent(callback, appointmentAddress)
                }
            }
            currentData.appointmentDateWithTimeSlots?.let { appointmentDateWithTimeSlots ->
                lazyColumn.item {
                    DateWithTimeSlotsContent(appointmentDateWithTimeSlots)
                }
            }
        }
    }
}
