/*
 * Draws an appointment step where the user picks a date tab and a time slot for an address and
 * vehicle that DateSelectionViewModel supplies, then submits the choice. The screen follows
 * uiStateFlow: Success renders DateSelectionContent, Error opens the category track, and Loading
 * and Init show only the top bar. Every composable gets its view model through hiltViewModel()
 * with no key, so under one ViewModelStoreOwner they share one instance and its
 * selectedAppointmentDate and selectedTimeSlotId. Tapping a date clears the slot id, tapping a
 * time sets it, and the bottom button checks it before calling updateVehicleValuation. A separate
 * auctionResponseFlow decides where the user is sent next.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.localAppNavigator
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.otobid.response.AppointmentAddress
import com.jalvera.london.data.remote.model.otobid.response.CarIcon
import com.jalvera.london.data.remote.model.otobid.response.AppointmentDateWithTimeSlots
import com.jalvera.london.data.remote.model.otobid.response.DateTimeSelectResponse
import com.jalvera.london.data.remote.model.otobid.response.VehicleInfo
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.bottomsheet.ExitWarningVertical
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.item.vehicleinformation.VehicleInformation
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.item.vehicleinformation.VehicleInformationData
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBar
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBarData
import com.jalvera.london.ui.otobid.item.sectionframe.SectionFrame
import com.jalvera.london.ui.otobid.item.sectionframe.SectionFrameData
import com.jalvera.london.ui.otobid.item.timeselectiongrid.TimeButton
import com.jalvera.london.ui.otobid.item.timeselectiongrid.TimeSelectionGrid
import com.jalvera.london.ui.otobid.item.timeselectiongrid.TimeSelectionGridData
import com.jalvera.london.ui.theme.gray
import com.ixterio.theme.SColor
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

/**
 * Entry composable for the step. It wires the view model's two flows to the UI and to navigation,
 * and passes onBack down so the system back gesture and the change-address link both lead to the
 * same callback.
 */
@Composable
fun DateSelectionScreen(
    onBack: () -> Unit,
    onClose: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData) -> Unit,
    viewModel: DateSelectionViewModel = hiltViewModel()
) {
    val appBridge = LocalAppBridge.current
    val appNavigator = localAppNavigator.current
    // Collection is lifecycle-aware, so the state stops updating while the owner is below STARTED
    // and resumes with the latest value.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // With enabled fixed to true, every system back press while this screen is composed goes to
    // onBack instead of the default pop.
    BackHandler(
        enabled = true,
        onBack = onBack
    )

    SahiScreen(viewModel) {
        val systemUiController = rememberSystemUiController()
        // This runs once when the screen enters composition. The status bar colour follows the
        // login state at that moment.
        LaunchedEffect(Unit) {
            applyLoginStatusBarColor(systemUiController, appBridge)
        }

        Scaffold(
            topBar = {
                DateSelectionTopAppBar(
                    appBridge,
                    onClose
                )
            }
        ) { innerPadding ->
            // Loading and Init draw no content inside the Scaffold, leaving only the top bar. An
            // error sends the user to the category track instead.
            when (val currentState = uiState) {
                is Loading -> {
                }

                is Error -> {
                    // Keyed on the error value, so recomposing with the same Error does not reopen
                    // the track, while a new, unequal Error launches it again with a fresh random
                    // transaction id.
                    LaunchedEffect(currentState) {
                        appNavigator.openCategoryTrack(context, "3517", UUID.randomUUID().toString())
                    }
                }

                is Success -> {
                    // innerPadding keeps the content below the top bar that the Scaffold reserves.
                    Column(modifier = Modifier.padding(innerPadding)) {
                        DateSelectionContent(
                            onBack = onBack,
                            onNavigateToNextStep = onNavigateToNextStep
                        )
                    }
                }

                is Init -> {
                }
            }
        }
    }

    val auctionResponse by viewModel.auctionResponseFlow.collectAsStateWithLifecycle()
    // The navigator is called once for each new non-null auctionResponse value. Anything that
    // resets auctionResponse after navigating must keep that in mind.
    auctionResponse?.let { response ->
        LaunchedEffect(response) {
            // A new transaction id is generated for each response, so two responses never share
            // one.
            val transactionId = UUID.randomUUID().toString()
            // Without a non-null classifiedId the step is always "CategoryLevel0". With one,
            // wizardNextStep is used, falling back to "CategoryLevel0". Example: a classifiedId
            // with wizardNextStep "MobileAuth" gives "MobileAuth", while the same step with a null
            // classifiedId gives "CategoryLevel0".
            val nextStep = response.classifiedId?.let {
                response.wizardNextStep ?: "CategoryLevel0"
            } ?: "CategoryLevel0"

            val nextStepParameterList = listOf(
                "PostClassified",
                "COUpdateValidation",
                "TcknValidation",
                "MobileAuth",
                "EidsValidation"
            )

            // This is an exact, case-sensitive string match. "CategoryLevel0" is not in the list,
            // so every fallback case takes the category-track branch.
            if (nextStep in nextStepParameterList) {
                // preValuationId is null when postAuctionTransactionData is null, and it is passed
                // on as null in that case.
                appNavigator.openMetaValuation(
                    context,
                    response,
                    transactionId,
                    viewModel.postAuctionTransactionData?.preValuationId
                )
            } else {
                // The PostAdClick event is logged only on this branch, just before the category
                // track opens.
                viewModel.sendEdrLog(SellAutoBidAction.PostAdClick)
                appNavigator.openCategoryTrack(
                    context,
                    "3517",
                    transactionId
                )
            }
        }
    }
}

/**
 * The close action does not close at once. It opens an exit warning sheet, and only its primary
 * button calls onClose. The secondary button and the post-classified button only send their log
 * events. isProApp is true only when isLoggedIn() returns exactly true, so a false or null result
 * both give false.
 */
@Composable
internal fun DateSelectionTopAppBar(
    appBridge: AppBridgeProvider,
    onClose: () -> Unit,
    viewModel: DateSelectionViewModel = hiltViewModel()
) {
    OtoBidTopBar(
        data = OtoBidTopBarData(
            title = stringResource(id = R.string.W1),
            onActionClick = {
                viewModel.bottomSheetManager.showBottomSheet(
                    ExitWarningVertical(
                        onPrimaryButtonClicked = {
                            viewModel.sendEdrLog(SellAutoBidAction.ContinuePostClick)
                            onClose.invoke()
                        },
                        onSecondaryButtonClicked = {
                            viewModel.sendEdrLog(SellAutoBidAction.GoBackClick)
                        },
                        nowPostClassifiedButtonClicked = {
                            viewModel.sendEdrLog(SellAutoBidAction.NowPostClassifiedClick)
                        }
                    )
                )
            },
            isProApp = appBridge.isLoggedIn() == true
        )
    )
}

/**
 * A null resource id shows nothing. Otherwise the text is resolved from the context and shown
 * briefly.
 */
private fun showToast(context: Context, stringRes: Int?) {
    stringRes?.let { message ->
        Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Opens the dialer with the number filled in. ACTION_DIAL does not place the call itself, so the
 * user still has to confirm it.
 */
internal fun dialPhone(context: Context) {
    // The number comes from a string resource and is prefixed with the tel: scheme that
    // ACTION_DIAL expects.
    val phone = "tel:${context.getString(R.string.E1)}"
    val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse(phone))
    // SecurityException and ActivityNotFoundException are caught, so a device with no app that
    // handles ACTION_DIAL does nothing.
    try {
        context.startActivity(dialIntent)
    } catch (e: SecurityException) {
        // Launch default dialer failed.
    } catch (e: ActivityNotFoundException) {
        // No dialer available.
    }
}

// Logs the API error of this exception (if any) for the warning page.
internal fun SahiException.ApiException?.sendErrorLog(
    action: SellAutoBidAction,
    viewModel: DateSelectionViewModel
): Job {
    // The receiver may be null, and then both errorCode and errorMessage are sent as null. The Job
    // from sendEdrLog is returned so a caller can wait for it or cancel it.
    return viewModel.sendEdrLog(
        action = action,
        page = SellAutoBidPage.WarningPage,
        errorCode = this?.error?.code,
        errorMessage = this?.error?.message
    )
}

/**
 * Reads uiState itself instead of taking it as a parameter. In any state other than Success, data
 * is null, and each list item then draws nothing.
 */
@Composable
internal fun DateSelectionContent(
    onBack: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData) -> Unit,
    viewModel: DateSelectionViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The safe cast turns Loading, Error and Init into null rather than throwing.
    val data: DateTimeSelectResponse? = (uiState as? Success)?.data

    Scaffold(
        bottomBar = {
            DateSelectionBottomBar(
                onNavigateToNextStep = onNavigateToNextStep,
                onBack = onBack,
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // All three items are always added to the list. A section whose field is null just
            // leaves its item empty, so the order of the sections stays fixed.
            item {
                data?.appointmentAddress?.let {
                    AddressContent(
                        onBack = onBack,
                        data = it
                    )
                }
            }

            item {
                data?.appointmentDateWithTimeSlots?.let {
                    DateWithTimeSlotsContent(it)
                }
            }

            item {
                data?.vehicleInfo?.let {
                    VehicleInfoContent(it)
                }
            }
        }
    }
}

/**
 * Holds the submit button. It reads the selected slot through the shared view model, not through a
 * parameter.
 */
@Composable
private fun DateSelectionBottomBar(
    onNavigateToNextStep: (PostAuctionTransactionData) -> Unit,
    onBack: () -> Unit,
    viewModel: DateSelectionViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Button(
            onClick = {
                if (viewModel.selectedTimeSlotId.value == null) {
                    showToast(context, R.string.O1)
                } else {
                    // On an error the sheet's call action dials customer service, and its other
                    // action goes back one screen when the chosen slot can no longer be booked.
                    viewModel.updateVehicleValuation(
                        onNavigateToNextStep = { it?.let(onNavigateToNextStep) },
                        callCustomerServiceAction = DialPhoneOnClick(context),
                        errorBottomSheetSecondaryButtonAction = SubmitErrorHandler(viewModel, onBack)
                    )
                }
            },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = SColor.Primitive.primary
            )
        ) {
            Text(text = stringResource(id = R.string.Q1))
        }
    }
}

/**
 * Shows the appointment city and address name, with a link that leads back to the previous step to
 * change the address. A null cityName or name is shown as empty text.
 */
@Composable
internal fun AddressContent(
    onBack: () -> Unit,
    data: AppointmentAddress,
    viewModel: DateSelectionViewModel = hiltViewModel()
) {

    SectionFrame(
        data = SectionFrameData(
            sectionTitle = stringResource(id = R.string.T1),
            content = {
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // SpaceBetween puts the city at the left edge and the change link at the right
                    // edge of the same row.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = data.cityName.orEmpty(),
                            fontSize = 14.sp,
                            color = gray,
                        )
                        Text(
                            text = stringResource(id = R.string.N1),
                            modifier = Modifier.clickable {
                                // The click event is logged before onBack is called, so the log is
                                // issued while this screen is still composed.
                                viewModel.sendEdrLog(SellAutoBidAction.ChangeAddressClick)
                                onBack.invoke()
                            },
                            fontSize = 14.sp,
                            color = SColor.Primitive.primary,
                        )
                    }
                    Text(
                        text = data.name.orEmpty(),
                        fontSize = 14.sp,
                        color = gray,
                    )
                }
            }
        )
    )
}

/**
 * tabIndex is shared between the tab row, which writes it, and the slot grid, which reads its
 * value. It starts at 0, so the first date is highlighted. It is kept only across recompositions
 * and is lost when this composable leaves the composition.
 */
@Composable
internal fun DateWithTimeSlotsContent(
    data: List<AppointmentDateWithTimeSlots>,
) {
    val tabIndex = remember { mutableStateOf(0) }
    SectionFrame(
        data = SectionFrameData(
            sectionTitle = stringResource(id = R.string.P1),
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DateWithTimeSlotTabs(
                        selectedTab = tabIndex,
                        data = data
                    )

                    DateWithTimeSlotTabContent(
                        selectedTab = tabIndex.value,
                        data = data
                    )

                }
            }
        )
    )
}

/**
 * A horizontally scrolling row of date labels. The selected one is drawn in the primary colour
 * with an underline.
 */
@Composable
private fun DateWithTimeSlotTabs(
    selectedTab: MutableState<Int>,
    data: List<AppointmentDateWithTimeSlots>,
    viewModel: DateSelectionViewModel = hiltViewModel()
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The 4.dp spacers at both ends are added to the 12.dp spacedBy gap, so the first tab
            // starts 4 + 12 = 16.dp from the edge.
            item {
                Spacer(
                    modifier = Modifier
                        .width(4.dp)
                        .fillMaxHeight()
                )
            }

            itemsIndexed(
                items = data
            ) { index, item ->
                Column(
                    modifier = Modifier.clickable {
                        // The click updates the tab index, stores the tapped date in the view
                        // model, and clears the slot id. Clearing is needed because a slot id from
                        // the previous date would match nothing in the new list and show no
                        // highlight, yet it would still pass the bottom button's null check.
                        selectedTab.value = index
                        viewModel.selectedAppointmentDate = item
                        viewModel.selectedTimeSlotId.update { null }
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null appointmentDate or a null date shows an empty label, but the tab can
                    // still be clicked.
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        color = if (selectedTab.value == index) SColor.Primitive.primary else Color.Black,
                        text = item.appointmentDate?.date.orEmpty(),
                        fontSize = 12.sp
                    )
                    // The 2.dp bar is transparent for unselected tabs, so every tab keeps the same
                    // height and the labels do not shift when the selection changes.
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .padding(top = 4.dp)
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(
                                if (selectedTab.value == index)
                                    SColor.Primitive.primary
                                else
                                    Color.Transparent
                            )
                    )
                }
            }

            item {
                Spacer(
                    modifier = Modifier
                        .width(4.dp)
                        .fillMaxHeight()
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = dividerColor()
        )
    }
}

/**
 * Builds the time buttons for the date at selectedTab and highlights the slot held in the view
 * model.
 */
@Composable
private fun DateWithTimeSlotTabContent(
    selectedTab: Int,
    data: List<AppointmentDateWithTimeSlots>,
    viewModel: DateSelectionViewModel = hiltViewModel()
) {
    // Reading the collected value here makes the grid recompose whenever the selected slot id
    // changes.
    val selectedTimeSlotId = viewModel.selectedTimeSlotId.collectAsStateWithLifecycle().value
    // tabIndex is remembered only inside DateWithTimeSlotsContent and is not reset when the list
    // changes; a selectedTab outside data draws nothing.
    data.getOrNull(selectedTab)?.timeSlots?.let {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each slot becomes a button with its slotId as id, its start as label, open as the
            // enable flag, and runningOut passed through unchanged.
            val timeList = it.map { item ->
                TimeButton(
                    id = item.slotId,
                    label = item.start,
                    enable = item.open,
                    runningOut = item.runningOut
                )
            }
            // The stored id is looked up only among this date's slots. Example: id "s2" with slots
            // s1 and s2 highlights the second one, while a null id or an id from another date
            // gives a null selectedItem and no highlight.
            val selectedTime = selectedTimeSlotId?.let { selectedId ->
                it.find { item -> item.slotId == selectedId }
            }?.let { item ->
                TimeButton(
                    id = item.slotId,
                    label = item.start,
                    enable = item.open,
                    runningOut = item.runningOut
                )
            }
            // The grid's action writes the tapped id into the shared flow. The collection above
            // then recomposes this content with the new highlight, and the bottom button sees the
            // same value.
            TimeSelectionGridData(
                timeList = timeList,
                selectedItem = selectedTime,
                action = { timeId ->
                    viewModel.selectedTimeSlotId.update {
                        timeId
                    }
                }
            ).apply {
                // The modifier is a property set after construction, not a constructor argument,
                // so it is applied with apply before the data reaches the grid.
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
            }.also {
                TimeSelectionGrid(data = it)
            }
        }
    }
}

/**
 * Maps VehicleInfo onto the shared vehicle-information card. The icon is chosen by CarIcon.getIcon
 * from brandLabel, and the other fields are copied across directly.
 */
@Composable
internal fun VehicleInfoContent(
    data: VehicleInfo
) {
    VehicleInformation(
        data = VehicleInformationData(
            vehicleIcon = CarIcon.getIcon(data.brandLabel),
            vehicleName = data.shortDescription,
            auctionMinimumPriceText = data.auctionMinimumPriceText,
            auctionMinimumPrice = data.auctionMinimumPrice
        )
    )
}
