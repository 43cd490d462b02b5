/*
 * Click action for a date tab: it marks the tab at index as selected, stores the chosen date with
 * its time slots in the view model, and then resets the selected timestamp.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

import androidx.compose.runtime.MutableState

import com.jalvera.domain.otobid.model.AppointmentDateWithTimeSlotsDomainModel

internal class SelectTimeSlotAction(
    private val selectedTab: MutableState<Int>,
    private val index: Int,
    private val viewModel: DateSelectionViewModel,
    private val dateWithTimeSlots: AppointmentDateWithTimeSlotsDomainModel,
) : () -> Unit {
    override fun invoke() {
        selectedTab.value = index
        viewModel.setSelectedAppointmentDate(dateWithTimeSlots)
        // A new date clears the previously chosen time slot.
        viewModel.selectedTimestamp.value = null
    }
}
