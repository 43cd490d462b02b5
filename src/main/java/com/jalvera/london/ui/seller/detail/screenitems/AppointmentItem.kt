/*
 * Lays out the appointment section as one column: a fixed title and description from string
 * resources, an appointment card built from the given header, address and date, a divider, then a
 * titled bullet list. Tapping the card reports the full address text through onLocationClicked. A
 * preview renders the item on a white background.
 */
package com.jalvera.london.ui.seller.detail.screenitems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData
import com.jalvera.common.extensions.addTestTag
import com.jalvera.london.R
import com.jalvera.london.ui.common.AppointmentInfo
import com.jalvera.london.ui.common.AppointmentUIModel
import com.jalvera.london.ui.common.BulletListView
import com.jalvera.london.ui.common.TitleItem

/**
 * header, date and fullAddress are shown as given, but AppointmentUIModel takes them in the order
 * header, fullAddress, date, not in parameter order.
 */
@Composable
@Suppress("LongParameterList")
fun AppointmentItem(modifier: Modifier = Modifier,
                    header: String,
                    date: String,
                    fullAddress: String,
                    bulletList: List<String>,
                    onLocationClicked: (String) -> Unit) {
    // The positional arguments fill Column's verticalArrangement and horizontalAlignment, stacking
    // children from the top along the start edge.
    Column(
        modifier = modifier.addTestTag("appointment_item_parent"),
        Arrangement.Top,
        Alignment.Start
    ) {
        TitleItem(title = stringResource(id = R.string.k3))

        Text(
            modifier = Modifier
                .padding(16.dp)
                .addTestTag("appointment_item_description"),
            text = stringResource(id = R.string.i3)
        )

        AppointmentInfo(
            modifier = Modifier.padding(horizontal = 16.dp),
            model = AppointmentUIModel(header, fullAddress, date) {
                // The click passes on the raw address text, not coordinates.
                onLocationClicked.invoke(fullAddress)
            }
        )

        SDivider(
            SDividerData().apply {
                this.modifier = Modifier.padding(16.dp)
            }
        )

        // The list title comes from resources, and the items come straight from bulletList.
        BulletListView(modifier = Modifier.padding(16.dp),
                        title = stringResource(id = R.string.j3),
                        bulletList = bulletList)
    }
}

/**
 * Fills every text field and all three bullets from one shared string resource, with a location
 * click that does nothing.
 */
@Preview
@Composable
fun PreviewAppointmentItem() {
    AppointmentItem(modifier = Modifier.background(Color.White),
                    header = stringResource(id = com.jalvera.common.feature.R.string.J2),
                    date = stringResource(id = com.jalvera.common.feature.R.string.J2),
                    fullAddress = stringResource(id = com.jalvera.common.feature.R.string.J2),
                    bulletList = listOf(stringResource(id = com.jalvera.common.feature.R.string.J2), stringResource(id = com.jalvera.common.feature.R.string.J2), stringResource(id = com.jalvera.common.feature.R.string.J2)),
                    onLocationClicked = {})
}
