/*
 * Builds the clickable date tab headers shown in a lazy list, one per index of items. Selection
 * lives in the shared selectedTab state: tapping a header writes its index there and passes its
 * item to the view model. Each header reads selectedTab to style itself, and the selected header
 * also reports its item to the view model while composing, so the view model follows the selection
 * even without a tap. Items whose appointmentDate is null draw nothing.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.domain.otobid.model.AppointmentDateWithTimeSlotsDomainModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

class DateWithTimeSlotTabsItemContent(
    private val items: List<AppointmentDateWithTimeSlotsDomainModel>,
    private val selectedTab: MutableState<Int>,
    private val viewModel: DateSelectionViewModel
) {

    /**
     * Returns a click handler for one tab rather than acting at once; for example,
     * selectTimeSlot(2, item)() sets selectedTab to 2, then reports item.
     */
    val selectTimeSlot : (Int, AppointmentDateWithTimeSlotsDomainModel) -> () -> Unit = { index, item ->
        {
            selectedTab.value = index
            viewModel.setSelectedAppointmentDate(item)
        }
    }

    /**
     * Runs with a LazyItemScope receiver; index must lie within items, or items[index] throws
     * IndexOutOfBoundsException.
     */
    val header: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        val item = items[index]
        val isSelected = selectedTab.value == index
        val appointmentDate = item.appointmentDate

        // The selected tab reports its item even when it has no date to show
        if (isSelected) {
            viewModel.setSelectedAppointmentDate(item)
        }

        appointmentDate?.apply {
            // Inside apply, dateFormatted and dayOfWeek below are read from appointmentDate. The
            // click handler is remembered with selectedTab, index, viewModel and item as keys, so
            // it is rebuilt only when one of them changes; the selectedTab key is the state
            // holder, not its value.
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(onClick = remember(selectedTab, index, viewModel, item) { selectTimeSlot(index, item) }),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .padding(8.dp)
                        .wrapContentSize(),
                    horizontalAlignment = Alignment.CenterHorizontally


                ) {
                    // A null dateFormatted shows as empty text. The selected tab uses the accent
                    // colour and emphasized style, and other tabs use paletteColor15 and the
                    // regular style.
                    Text(
                        text = dateFormatted.orEmpty(),
                        color = if (isSelected) SColor.Primitive.accent else paletteColor15,
                        style = if (isSelected) STypography.Surface.emphasized else STypography.Surface.regular,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = dayOfWeek.orEmpty(),
                        color = if (isSelected) SColor.Primitive.accent else paletteColor15,
                        style = if (isSelected) STypography.Surface.emphasized else STypography.Surface.regular,
                        textAlign = TextAlign.Center,
                    )
                }
                // requiredWidth fixes the underline at 72dp whatever width fillMaxWidth would
                // give. It is accent for the selected tab and white for the others.
                HorizontalDivider(
                    modifier = Modifier
                        .requiredWidth(72.dp)
                        .fillMaxWidth()
                        .height(1.dp),
                    color = if (isSelected) SColor.Primitive.accent else SColor.Global.white
                )
            }
        }
    }

}
