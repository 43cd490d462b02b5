/*
 * Draws one date tab in a lazy list of appointment dates and keeps the shared selection in step
 * with the view model. The tab compares its index with the shared selectedTab state to decide its
 * highlight, and while selected it writes its date into the view model on every composition. A
 * click selects the tab, stores its date and clears the chosen time slot, so a slot picked under
 * another date does not stay chosen. An item whose appointmentDate is null draws nothing but still
 * keeps its index.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.secondaryTextColor
import com.jalvera.london.data.remote.model.otobid.response.AppointmentDateWithTimeSlots
import com.ixterio.theme.SColor

class DateWithTimeSlotTabItem(
    private val items: List<AppointmentDateWithTimeSlots>,
    private val selectedTab: MutableState<Int>,
    private val viewModel: DateSelectionViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val model = items[index]
        // Comparing with the shared state highlights at most one tab: with selectedTab at 2, only
        // the item at index 2 gets the highlight colour.
        val isSelected = selectedTab.value == index
        val dateInfo = model.appointmentDate

        // The selected tab pushes its date to the view model during composition.
        if (isSelected) {
            viewModel.selectedAppointmentDate = model
        }

        // When appointmentDate is null the tab draws nothing, yet a selected item with a null date
        // has still set the view model's date above.
        dateInfo?.let {
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable {
                        selectedTab.value = index
                        viewModel.selectedAppointmentDate = model
                        // Clearing the slot makes the user pick a time again for the newly chosen
                        // date.
                        viewModel.selectedTimeSlotId.value = null
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .padding(8.dp)
                        .wrapContentSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = it.dateFormatted.orEmpty(),
                        color = if (isSelected) SColor.Primitive.highlightColor else secondaryTextColor,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = it.dayOfWeek.orEmpty(),
                        color = if (isSelected) SColor.Primitive.highlightColor else secondaryTextColor,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }

                // The underline is held at 72 dp whatever the surrounding width, and it takes the
                // highlight colour only on the selected tab.
                HorizontalDivider(
                    modifier = Modifier
                        .requiredWidth(72.dp)
                        .fillMaxWidth()
                        .height(1.dp),
                    color = if (isSelected) SColor.Primitive.highlightColor else SColor.Global.dividerColor,
                )
            }
        }
    }
}
