/*
 * Renders the expertise appointment step where the user picks a day and time slot and submits it.
 * The screen has a top bar with an exit confirmation, a scrolling list with a vehicle summary, the
 * appointment address and day tabs over a time-slot grid, and a bottom submit button. Each
 * composable gets DateSelectionViewModel through hiltViewModel(), so all of them under the same
 * ViewModelStoreOwner share one instance. Its uiState feeds the list, and its selectedTimestamp
 * holds the chosen slot id, which the grid writes and the bottom button reads. Submitting calls
 * updateVehicleValuation with navigation, dialer and error callbacks, and the error callback maps
 * the error code to decide whether to log and go back.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.components.theme.getPaletteColor19
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.london.data.remote.model.otobid.response.CarIcon
import com.jalvera.common.network.SahiException
import com.jalvera.domain.otobid.model.AppointmentAddressDomainModel
import com.jalvera.domain.otobid.model.AppointmentDateWithTimeSlotsDomainModel
import com.jalvera.domain.otobid.model.VehicleInfoDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.feature.otobid.R
import com.jalvera.feature.otobid.ui.bottomsheet.ExitWarning
import com.jalvera.feature.otobid.ui.expertizeappointment.ExpertizeAppointmentErrorType
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.item.vehicleinformation.VehicleInformation
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.item.vehicleinformation.VehicleInformationData
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBar
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBarData
import com.jalvera.feature.otobid.ui.item.sectionframe.SectionFrame
import com.jalvera.feature.otobid.ui.item.sectionframe.SectionFrameData
import com.jalvera.feature.otobid.ui.item.timeselectiongrid.TimeButton
import com.jalvera.feature.otobid.ui.item.timeselectiongrid.TimeSelectionGrid
import com.jalvera.feature.otobid.ui.item.timeselectiongrid.TimeSelectionGridData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import kotlinx.coroutines.flow.update

/**
 * System back and the bottom bar's slot-error path call onBack, while the top bar's exit
 * confirmation gets onClose, so the caller decides separately what leaving the step and closing
 * the flow do.
 */
@Composable
internal fun DateSelectionScreen(
    onBack: () -> Unit,
    onClose: () -> Unit,
    onNavigateToNextStep: (listingId: String?, referenceId: String?, vehicleValuationUiModel: VehicleValuationUiModel?, vehicleTitle: String?) -> Unit,
    viewModel: DateSelectionViewModel = hiltViewModel()
) {
    val legacyAppNavigatorProvider = LocalLegacyAppNavigator.current
    val screenState by viewModel.uiState.collectAsStateWithLifecycle()

    // While this screen is in composition, system back is routed through onBack instead of the
    // default back dispatch.
    BackHandler {
        onBack.invoke()
    }

    SahiScreen(viewModel) {
        Scaffold(
            topBar = {
                DateSelectionTopAppBar(onBack = onClose)
            },
            bottomBar = {
                DateSelectionBottomBar(
                    onNavigateToNextStep = onNavigateToNextStep,
                    onBack = onBack
                )
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The Column applies the Scaffold's padding, so the list starts below the top bar
                // and ends above the bottom button instead of drawing under them.
                DateSelectionContent(
                    onBack = onBack
                )
            }
        }
    }
}

/**
 * The action icon does not leave directly. It opens the ExitWarning sheet, whose primary button
 * logs CancelClicked and then calls onBack (onClose at the screen level), while the secondary
 * button only hides the sheet and stays on the step.
 */
@Composable
internal fun DateSelectionTopAppBar(
    onBack: () -> Unit,
    viewModel: DateSelectionViewModel = hiltViewModel()
) {
    val title = stringResource(R.string.expertise_date)
    OtoBidTopBar(
        data = OtoBidTopBarData(
            title = title,
            onActionClick = {
                viewModel.bottomSheetManager.showBottomSheet(
                    ExitWarning(
                        onPrimaryButtonClicked = {
                            viewModel.sendEdrLog(sellAutoBidAction = SellAutoBidAction.CancelClicked)
                            onBack.invoke() // navigate back
                        },
                        onSecondaryButtonClicked = {
                            viewModel.bottomSheetManager.hideBottomSheet()
                        }
                    )
                )
            }
        )
    )
}

/**
 * Only a Success state yields data, so while loading or after an error the LazyColumn has no
 * items. Each section is added only when its field is non-null, in the order vehicle, address,
 * dates.
 */
@Composable
internal fun DateSelectionContent(
    onBack: () -> Unit,
    viewModel: DateSelectionViewModel = hiltViewModel()
) {
    val screenState by viewModel.uiState.collectAsStateWithLifecycle()
    val dateTimeSelectInfo = (screenState as? DateSelectionUiState.Success)?.data

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
    ) {
        dateTimeSelectInfo?.let { data ->
            data.vehicleInfo?.let { vehicleInfo ->
                item {
                    VehicleInfoContent(vehicleInfo)
                }
            }
            data.appointmentAddress?.let { appointmentAddress ->
                item {
                    AddressContent(onBack = onBack, appointmentAddress)
                }
            }

            data.appointmentDateWithTimeSlots?.let { appointmentDateWithTimeSlots ->
                item {
                    DateWithTimeSlotsContent(appointmentDateWithTimeSlots)
                }
            }
        }


    }
}

/**
 * Maps the domain model onto VehicleInformationData, picking the icon from the brand label through
 * CarIcon.getIcon and passing the minimum price text and value through unchanged.
 */
@Composable
internal fun VehicleInfoContent(vehicleInfo: VehicleInfoDomainModel) {

    VehicleInformation(
        data = VehicleInformationData(
            vehicleIcon = CarIcon.getIcon(brand = vehicleInfo.brandLabel),
            vehicleName = vehicleInfo.shortDescription,
            auctionMinimumPriceText = vehicleInfo.auctionMinimumPriceText,
            auctionMinimumPrice = vehicleInfo.auctionMinimumPrice
        )
    )
}

/**
 * The chosen day is kept here rather than in the ViewModel, so it starts at the first date each
 * time this item enters composition, and remember alone does not keep it across activity
 * recreation.
 */
@Composable
internal fun DateWithTimeSlotsContent(appointmentDates: List<AppointmentDateWithTimeSlotsDomainModel>) {

    val selectedTabIndex = remember { mutableStateOf(0) }

    SectionFrame(
        data = SectionFrameData(
            sectionTitle = stringResource(R.string.select_appointment_date_time),
            content = {
                Column(modifier = Modifier
                    .fillMaxWidth()
                ) {

                    // The tabs get the MutableState itself so a click can write it, while the slot
                    // content gets only its value and recomposes with the new day when it changes.
                    DateWithTimeSlotTabs(
                        selectedTabIndex = selectedTabIndex,
                        appointmentDates = appointmentDates
                    )

                    DateWithTimeSlotTabContent(
                        selectedTabIndex = selectedTabIndex.value,
                        appointmentDates = appointmentDates
                    )
                }
            }
        )
    )
}

/**
 * A null city or address name is shown as empty text rather than hiding the row, so the "change"
 * action stays reachable.
 */
@Composable
internal fun AddressContent(
    onBack: () -> Unit,
    appointmentAddress: AppointmentAddressDomainModel,
    viewModel: DateSelectionViewModel = hiltViewModel()
) {
    SectionFrame(
        data = SectionFrameData(
            sectionTitle = stringResource(R.string.appointment_address),
            content = {
                Column(verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = appointmentAddress.cityName ?: "",
                            color = getPaletteColor19(),
                            style = STypography.Surface.body
                        )
                        Text(
                            text = stringResource(R.string.change_btn_title),
                            modifier = Modifier
                                .clickable {
                                    // The event is logged before onBack, so it is recorded even if
                                    // going back removes this screen and its ViewModel.
                                    viewModel.sendEdrLog(sellAutoBidAction = SellAutoBidAction.UpdateExpertiseFirmClicked)
                                    onBack.invoke()
                                },
                            color = SColor.Primitive.primary,
                            style = STypography.Surface.action
                        )
                    }
                    Text(
                        text = appointmentAddress.name ?: "",
                        color = getPaletteColor19(),
                        style = STypography.Surface.body
                    )
                }
            }
        )
    )
}

/**
 * Each date becomes a fixed 120 by 52 dp button, and spacer items before the first and after the
 * last button inset the row at both ends.
 */
@Composable
private fun DateWithTimeSlotTabs(
    selectedTabIndex: MutableState<Int>,
    appointmentDates: List<AppointmentDateWithTimeSlotsDomainModel>,
    viewModel: DateSelectionViewModel = hiltViewModel()
) {
    Column(modifier = Modifier
        .fillMaxWidth()
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item { SmallSpacer() }

            // Selection is by list position, not by date. For example, with three dates and
            // selectedTabIndex 1, only the second button takes the primary container color and
            // white text.
            itemsIndexed(appointmentDates) { index, appointmentDate ->
                val isSelected = index == selectedTabIndex.value
                val containerColor =
                    if (isSelected) SColor.Primitive.primary // Active color
                    else getPaletteColor17()

                val contentColor =
                    if (isSelected) Color.White
                    else getPaletteColor19()

                // A click only changes the day tab. The slot id stored in the ViewModel is left as
                // it is, so a slot picked on another day stays selected for submission.
                Button(
                    onClick = { selectedTabIndex.value = index },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = containerColor,
                        contentColor = contentColor
                    ),
                    shape = RoundedCornerShape(4.dp),
                    modifier = Modifier.size(width = 120.dp, height = 52.dp),
                    content = {
                        Text(
                            text = appointmentDate.appointmentDate?.dateFormatted ?: "",
                            style = STypography.Surface.body
                        )
                    }
                )
            }

            item { LargeSpacer() }
        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = getPaletteColor17()
        )
    }
}

@Composable
private fun DateWithTimeSlotTabContent(
    selectedTabIndex: Int,
    appointmentDates: List<AppointmentDateWithTimeSlotsDomainModel>,
    viewModel: DateSelectionViewModel = hiltViewModel()
) {
    // Collected here so the grid's highlight follows every write to selectedTimestamp, including
    // writes made from the grid's own action.
    val selectedTimestamp by viewModel.selectedTimestamp.collectAsStateWithLifecycle()

    // The tab index is remembered separately from the list, so if a reload returns fewer dates the
    // index is not reset. An index outside appointmentDates, or a date whose timeSlots is null,
    // draws nothing under its tab.
    appointmentDates.getOrNull(selectedTabIndex)?.timeSlots?.let { model ->
        Column(modifier = Modifier
            .fillMaxWidth()
        ) {
            // Each slot becomes a TimeButton built from its id, start, open and runningOut fields.
            // Tapping one stores its id in the shared selectedTimestamp. The highlighted item is
            // found by looking up the stored id in this day's slots only, so a slot chosen on
            // another day shows nothing highlighted here.
            val data = TimeSelectionGridData(
                timeList = model.map {
                    TimeButton(it.slotId, it.start, it.open, it.runningOut)
                },
                action = { timestamp -> viewModel.selectedTimestamp.update { timestamp.id } },
                selectedItem = selectedTimestamp?.let { timestamp ->
                    model.find { it.slotId == timestamp }
                }?.let {
                    // The matching slot is turned into a new TimeButton with the same four fields
                    // as in timeList, so the grid receives a value built the same way as its
                    // entry.
                    TimeButton(it.slotId, it.start, it.open, it.runningOut)
                }
            )
            // The modifier is set on the data object after it is built, which gives the grid full
            // width and 20 dp padding on every side.
            data.modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
            TimeSelectionGrid(data = data)
        }
    }
}

/**
 * Submitting reads selectedTimestamp straight from the ViewModel at click time instead of
 * collecting it, because the value is needed only inside the click handler.
 */
@Composable
internal fun DateSelectionBottomBar(
    onNavigateToNextStep: (listingId: String?, referenceId: String?, vehicleValuationUiModel: VehicleValuationUiModel?, vehicleTitle: String?) -> Unit,
    onBack: () -> Unit,
    viewModel: DateSelectionViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With no slot id stored, the click shows a short toast asking for a date and time and
        // makes no request. Otherwise it hands the request and its follow-up to
        // updateVehicleValuation.
        Button(
            onClick = {
                if (viewModel.selectedTimestamp.value == null) {
                    showToast(
                        context = context,
                        stringResId = R.string.expertise_date_time_please_select
                    )
                } else {
                    // updateVehicleValuation gets the navigation callback unchanged, a
                    // customer-service action that opens the dialer, and an error callback that
                    // decides what happens after an API failure.
                    viewModel.updateVehicleValuation(
                        onNavigateToNextStep = onNavigateToNextStep,
                        callCustomerServiceAction = {
                            dialPhoneNumber(context = context)
                        },
                        retryAction = { exception ->
                            val errorType =
                                exception.errorCode?.let {
                                    // The error type is found only when the exception carries an
                                    // errorCode. A null code leaves errorType null, which falls
                                    // into the empty else branch, so nothing is logged and the
                                    // user stays on the screen.
                                    ExpertizeAppointmentErrorType.getExpertizeAppointmentErrorType(
                                        it
                                    )
                                }
                            when (errorType) {
                                // These three types mean the chosen slot can no longer be booked,
                                // so the handler logs MakeAppointmentAgainButtonClicked on the
                                // warning page and goes back to the previous step.
                                ExpertizeAppointmentErrorType.TIME_PERIOD_ERROR,
                                ExpertizeAppointmentErrorType.DEADLINE_EXPIRED_ERROR,
                                ExpertizeAppointmentErrorType.SLOT_NOT_AVAILABLE -> {
                                    reportSellAutoBidError(
                                        e = exception,
                                        action = SellAutoBidAction.MakeAppointmentAgainButtonClicked,
                                        viewModel = viewModel
                                    )
                                    onBack.invoke()
                                }

                                // For this type the handler only logs CancelClicked on the warning
                                // page and does not navigate, so the user stays on this step.
                                ExpertizeAppointmentErrorType.SAME_VEHICLE_ERROR -> {
                                    reportSellAutoBidError(
                                        e = exception,
                                        action = SellAutoBidAction.CancelClicked,
                                        viewModel = viewModel
                                    )
                                }

                                else -> {
                                }
                            }
                        }
                    )
                }
            },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = SColor.Primitive.primary,
            ),
            content = {
                Text(text = stringResource(R.string.hover_bottom_bar_complete))
            }
        )

    }
}

/**
 * ACTION_DIAL opens the dialer with the support number from resources already filled in, and the
 * user still has to start the call.
 */
private fun dialPhoneNumber(context: Context) {
    val intent = Intent(
        Intent.ACTION_DIAL,
        Uri.parse("tel:${context.getString(R.string.care_phone_number)}")
    )
    // A SecurityException from starting the activity is caught and ignored, so the button simply
    // does nothing instead of crashing the screen.
    try {
        context.startActivity(intent)
    } catch (se: SecurityException) {
    }
}

/**
 * A null resource id shows nothing. Otherwise the string is resolved from the given context and
 * shown as a short toast.
 */
private fun showToast(context: Context, @StringRes stringResId: Int?) {
    stringResId?.let { id ->
        Toast.makeText(context, context.getString(id), Toast.LENGTH_SHORT)
            .show()
    }
}

/**
 * Sends the chosen action as an event on the warning page with the API error's code and message. A
 * null exception, or one without an error body, sends both fields as null.
 */
private fun reportSellAutoBidError(
    e: SahiException.ApiException?,
    action: SellAutoBidAction,
    viewModel: DateSelectionViewModel
) = viewModel.sendEdrLog(
    sellAutoBidAction = action,
    sellAutoBidPage = SellAutoBidPage.WarningPage,
    errorCode = e?.error?.code,
    errorMessage = e?.error?.message
)
