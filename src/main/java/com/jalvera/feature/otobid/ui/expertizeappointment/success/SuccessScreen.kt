/*
 * Shows the booked appointment from the view model's state flow. Any state other than Success
 * shows a loader; a Success state's nullable data and locationData are drawn in one scrolling
 * column. Every part is optional: a missing header, info text, card line or delivery block just
 * leaves that line out, so a Success with both parts null shows an empty column that still carries
 * its tag. Test tags mark the column and each card line so UI tests can find them. Apart from
 * scrolling, the close button is the only input; it calls onClose.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.success

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.otobid.model.TextDomainModel
import com.jalvera.feature.otobid.R

/**
 * The confirmed expertise appointment: the server's header and information texts, then where and
 * when the vehicle is to be brought.
 */
@Composable
internal fun SuccessScreen(
    onClose: () -> Unit,
    viewModel: SuccessViewModel = hiltViewModel(),
) {
    // Collected with the lifecycle, so the screen stops following the state while it is below the
    // started state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    SahiScreen(viewModel = viewModel) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.expertize_appointment_title)) },
                    actions = {
                        IconButton(onClick = onClose) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = "close")
                        }
                    },
                )
            },
        ) { innerPadding ->
            when (val current = state) {
                is Success -> SuccessContent(current, Modifier.padding(innerPadding))
                else -> SahiLoading()
            }
        }
    }
}

@Composable
private fun SuccessContent(state: Success, modifier: Modifier) {
    // The tag sits on the outer column, so it appears whenever the state is Success, even when
    // every part is null.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .testTag(SuccessScreenTestTags.SUCCESS_INIT_DISPLAYED),
    ) {
        // The header comes first, in bold, ahead of the info text and the appointment card.
        state.data?.header?.let { Text(text = it, fontWeight = FontWeight.Bold) }
        state.data?.infoText?.let { InfoText(it) }
        // The tagged card is drawn only when locationData is present. Inside it, name, date and
        // time, then address appear in that fixed order, each only when not null.
        state.locationData?.let { location ->
            Column(modifier = Modifier.testTag(SuccessScreenTestTags.Appointment.APPOINTMENT_CARD)) {
                location.name?.let {
                    Text(
                        text = it,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.testTag(
                            SuccessScreenTestTags.Appointment.APPOINTMENT_CARD_CONTENT_APPOINTMENT_LOCATION_TITLE
                        ),
                    )
                }
                location.dateTime?.let {
                    Text(
                        text = it,
                        modifier = Modifier.testTag(SuccessScreenTestTags.Appointment.APPOINTMENT_CARD_CONTENT_DATE),
                    )
                }
                location.formattedAddress?.let {
                    Text(
                        text = it,
                        modifier = Modifier.testTag(
                            SuccessScreenTestTags.Appointment.APPOINTMENT_CARD_CONTENT_APPOINTMENT_LOCATION_ADDR_LINE_1
                        ),
                    )
                }
            }
        }
        // Delivery information comes after the card: its title, then each text in list order. A
        // null list draws nothing.
        state.data?.deliverVehicleInformation?.let { information ->
            information.infoTitle?.let { InfoText(it) }
            information.textList?.forEach { InfoText(it) }
        }
    }
}

/**
 * A null text becomes an empty string, so the line still takes its 8 dp top padding. The bold flag
 * picks between bold and normal weight.
 */
@Composable
private fun InfoText(text: TextDomainModel) {
    Text(
        text = text.text.orEmpty(),
        fontWeight = if (text.bold) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier.padding(top = 8.dp),
    )
}
