/*
 * Holds the list of appointment dates with their time slots and, as a lazy list item, passes it
 * unchanged to DateWithTimeSlotsContent for display.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvera.domain.otobid.model.AppointmentDateWithTimeSlotsDomainModel

internal class TimeSlotsItemRenderer(
    private val timeSlots: List<AppointmentDateWithTimeSlotsDomainModel>,
) {
    @Composable
    fun LazyItemScope.renderTimeSlots() {
        DateWithTimeSlotsContent(appointmentDates = timeSlots)
    }
}
