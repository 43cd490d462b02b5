/*
 * Shows the success screen of the expertize appointment flow, driven by the state flow of
 * SuccessViewModel. SuccessScreen builds the outer frame: it sets the status bar colour, hosts the
 * bottom sheets, and places a top bar with an exit warning and a bottom bar with a home button. It
 * shows a loading indicator until the state becomes Success. SuccessContent then reads the same
 * state again and lays out the icon, header, location card, info text and list of needed
 * documents. Tapping the address in the location card passes its coordinates to openNavigation,
 * which builds a maps query and starts a view intent. The top bar and the content get their
 * ViewModel through hiltViewModel, so they share its state and bottomSheetManager with
 * SuccessScreen when they resolve from the same owner.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.success

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.secondaryTextColor
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.components.ui.sbottomsheet.SModalBottomSheetLayout
import com.jalvera.common.extensions.testTag
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.LocalAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.common.logger.extensions.isServiceAvailable
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.otobid.response.DeliverVehicleInformation
import com.jalvera.london.ui.data.AppointmentSuccessLocationData
import com.jalvera.london.ui.otobid.bottomsheet.ExitWarning
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.MapIdentifier
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.MinFabItem
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBar
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBarData
import com.jalvera.london.ui.theme.blueDark
import com.jalvera.london.ui.theme.teal
import com.ixterio.theme.SColor

/**
 * onClose is called only when the user confirms the exit warning in the top bar; the system back
 * gesture never reaches it.
 */
@Composable
fun SuccessScreen(
    onClose: () -> Unit,
    viewModel: SuccessViewModel = hiltViewModel()
) {
    // Wherever isLoggedIn() is used on this screen, it is compared with true, so any result other
    // than true counts as logged out.
    val appBridge = LocalAppBridge.current
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // An enabled handler with an empty body consumes every back press, so back does nothing on
    // this screen.
    BackHandler(enabled = true) {
    }

    SahiScreen(viewModel = viewModel) {
        val systemUiController = rememberSystemUiController()
        // Keyed on Unit, the effect applies the status bar colour once, when the screen enters
        // composition; a later change in login state does not run it again.
        LaunchedEffect(key1 = Unit) {
            systemUiController.applyStatusBarColor(
                appBridge.isLoggedIn() == true
            )
        }
        // This layout shows whatever is pushed to viewModel.bottomSheetManager, including the
        // ExitWarning that the top bar opens.
        SModalBottomSheetLayout(sBottomSheetManager = viewModel.bottomSheetManager) {
            Scaffold(
                topBar = { SuccessTopAppBar(appBridge = appBridge, onClose = onClose) },
                bottomBar = { SuccessBottomBar() }
            ) { innerPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Init and Loading both show the spinner, and Success shows the content; any
                    // other state leaves an empty white column.
                    when (uiState) {
                        is Init, is Loading -> SahiLoading()
                        is Success -> SuccessContent()
                        else -> {}
                    }
                }
            }
        }
    }
}

@Composable
private fun SuccessNeedDocumentListContent(
    deliverVehicleInformation: DeliverVehicleInformation,
) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is shown only when both infoTitle and its text are non-null.
        deliverVehicleInformation.infoTitle?.text?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 8.dp)
                    .testTag("appointment_need_document_title_text"),
                textAlign = TextAlign.Start,
                color = blueDark,
                text = it,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Null entries and entries with null text are skipped, so a list of three with one null
        // entry renders two bullet rows; a null textList renders only the title.
        deliverVehicleInformation.textList?.forEach {
            it?.text?.let { text -> NeedDocumentsRow(text = text) }
        }
    }
}

@Composable
private fun NeedDocumentsRow(
    text: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A filled 2 dp box clipped to a circle serves as the bullet beside each document name.
        Box(
            modifier = Modifier
                .size(2.dp)
                .clip(CircleShape)
                .background(blueDark)
        )
        Text(
            text = text,
            color = blueDark,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(start = 4.dp)
                .testTag("appointment_need_document_list_item_text")
        )
    }
}

/**
 * context is passed in because the click handler below runs outside composition, where
 * LocalContext cannot be read.
 */
@Composable
private fun SuccessLocationContent(context: Context, data: AppointmentSuccessLocationData, fullAddress: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = dividerColor,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The brand, time and address rows are each left out when their value is null, so the card
        // can shrink to just its border and padding.
        data.brandName?.let {
            Text(
                color = blueDark,
                modifier= Modifier.testTag("appointment_brand_name_text"),
                text = it,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        data.appointmentTime?.let {
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .testTag("appointment_time_text"),
                color = secondaryTextColor,
                text = it,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // fullAddress comes from the ViewModel's postAuctionTransactionData, not from data, so the
        // address text and the coordinates used when it is tapped come from different sources.
        fullAddress?.let {
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_location_pin),
                    contentDescription = "location pin",
                    modifier = Modifier.padding(end = 4.dp)
                )
                Text(
                    modifier = Modifier
                        .clickable {
                            // openNavigation reads only the identifier of this item; the icon and
                            // label are not used there.
                            openNavigation(
                                context,
                                MinFabItem(
                                    R.drawable.ic_location_pin,
                                    "",
                                    MapIdentifier.origin
                                ),
                                latitude = data.lat ?: 0.0f,
                                longitude = data.long ?: 0.0f
                            )
                        }
                        .testTag("appointment_location_text"),
                    text = it,
                    color = SColor.Primitive.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

@Composable
private fun SuccessTopAppBar(
    appBridge: AppBridgeProvider,
    onClose: () -> Unit,
    viewModel: SuccessViewModel = hiltViewModel()
) {
    // The action button opens ExitWarning. Its primary button calls onClose, and its secondary
    // button hides the sheet and keeps the user on this screen. isProApp uses the same login check
    // as the status bar colour.
    OtoBidTopBar(
        data = OtoBidTopBarData(
            title = stringResource(R.string.expertize_appointment_title),
            onActionClick = {
                viewModel.bottomSheetManager.showBottomSheet(
                    ExitWarning(
                        onPrimaryButtonClicked = {
                            onClose()
                        },
                        onSecondaryButtonClicked = {
                            viewModel.bottomSheetManager.hideBottomSheet()
                        }
                    )
                )
            },
            isProApp = appBridge.isLoggedIn() == true
        )
    )
}

@Composable
private fun SuccessBottomBar() {
    // Both values are captured during composition, because the onClick lambda that uses them runs
    // outside it.
    val context = LocalContext.current
    val appNavigator = LocalAppNavigator.current

    HorizontalDivider(
        color = dividerColor,
        modifier = Modifier.height(1.dp)
    )
    // Pressing the button hands the captured context to the app navigator to open the homepage.
    Button(
        shape = RoundedCornerShape(2.dp),
        modifier = Modifier
            .testTag("back_to_home_button")
            .padding(16.dp)
            .fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            containerColor = SColor.Primitive.primary
        ),
        onClick = { appNavigator.navigateToHomepage(context) },
        content = {
        },
    )
}

@Composable
private fun SuccessContent(viewModel: SuccessViewModel = hiltViewModel()) {
    // The state is collected again here instead of being passed down. The as? casts yield null for
    // any state other than Success, and then every optional section below is skipped.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val data = (uiState as? Success)?.data
    val locationData = (uiState as? Success)?.locationData
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(20.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the list all the height left in the column. All content sits in a
        // single item, so it scrolls as one block instead of being composed piece by piece.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterHorizontally),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the icon and the divider are unconditional; every other element depends on a
            // nullable field.
            item {
                Image(
                    painter = painterResource(id = R.drawable.ic_appointment_success),
                    contentDescription = "success icon",
                    modifier = Modifier
                        .width(60.dp)
                        .height(60.dp)
                        .testTag("appointment_icon"),
                    alignment = Alignment.Center
                )
                data?.header?.let {
                    Text(
                        text = it,
                        color = teal,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 20.dp)
                            .testTag("appointment_title_text")
                    )
                }

                // The location card appears only when locationData is present, and its address
                // line also needs postAuctionTransactionData.fullAddress.
                locationData?.let {
                    SuccessLocationContent(
                        context,
                        it,
                        viewModel.postAuctionTransactionData?.fullAddress
                    )
                }

                // The text is rendered even when it is null, as an empty string. Bold applies only
                // when bold is exactly true, so null or false gives normal weight.
                data?.infoText?.let {
                    Text(
                        modifier = Modifier
                            .padding(top = 20.dp, bottom = 20.dp)
                            .testTag("appointment_description_text"),
                        text = it.text ?: "",
                        color = secondaryTextColor,
                        fontSize = 17.sp,
                        fontWeight = if (it.bold == true) FontWeight.Bold else FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                }
                // The divider is drawn whether or not the document list below has any content.
                HorizontalDivider(
                    color = dividerColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                )
                // The document list needs only deliverVehicleInformation to be non-null; its title
                // and rows check their own fields.
                data?.deliverVehicleInformation?.let {
                    SuccessNeedDocumentListContent(deliverVehicleInformation = it)
                }
            }
        }
    }
}

// Opens the location in the installed maps app, using the Google or Huawei query format
private fun openNavigation(context: Context, item: MinFabItem, latitude: Float, longitude: Float) {
    // The result of context.isServiceAvailable() picks which of the identifier's query builders
    // runs; only the Huawei builder also takes the context.
    val query = if (context.isServiceAvailable()) {
        item.identifier.getQueryGoogle(latitude, longitude)
    } else {
        item.identifier.getQueryHuawei(context, latitude, longitude)
    }
    // When no activity can handle the intent, such as when no maps app is installed, the click
    // does nothing.
    try {
        // ACTION_VIEW with the parsed query lets the system pick the app that handles that URI.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(query)))
    } catch (e: ActivityNotFoundException) {
    }
}
