/*
 * Renders an appointment section as one column: a title, a description, the appointment details, a
 * divider and a titled bullet list. All fixed texts come from string resources. The caller
 * supplies the header, date, address and bullet points. When the details are clicked, the address
 * is passed back through onLocationClicked, so the caller decides what happens.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData
import com.jalvera.common.extensions.setTestTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.AppointmentInfo
import com.jalvera.feature.london.ui.components.AppointmentUIModel
import com.jalvera.feature.london.ui.components.TitleItem
import com.jalvera.feature.london.ui.components.BulletListView
import com.ixterio.theme.STypography

@Composable
fun AppointmentItem(
    modifier: Modifier = Modifier,
    header: String,
    date: String,
    fullAddress: String,
    bulletPoints: List<String>,
    onLocationClicked: (String) -> Unit,
) {
    // Only the outer column gets the caller's modifier and the parent test tag. Each child builds
    // its own padding from a fresh Modifier.
    Column(modifier = modifier.setTestTag(AppointmentItemTestTags.APPOINTMENT_ITEM_PARENT)) {
        TitleItem(
            title = stringResource(id = R.string.M3)
        )
        Text(
            text = stringResource(id = R.string.K3),
            modifier = Modifier
                .padding(16.dp)
                .setTestTag(AppointmentItemTestTags.APPOINTMENT_ITEM_DESCRIPTION),
            style = STypography.Surface.body,
        )
        AppointmentInfo(
            modifier = Modifier.padding(horizontal = 16.dp),
            model = AppointmentUIModel(
                header = header,
                fullAddress = fullAddress,
                date = date,
                onClicked = { onLocationClicked.invoke(fullAddress) },
            ),
        )
        SDivider(
            SDividerData().apply {
                this.modifier = Modifier.padding(16.dp)
            }
        )
        // bulletPoints is passed through unchanged, so an empty list reaches BulletListView as is.
        BulletListView(
            Modifier.padding(16.dp),
            title = stringResource(id = R.string.L3),
            items = bulletPoints,
        )
    }
}
