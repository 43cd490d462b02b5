package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.ixterio.theme.SColor

@Composable
public fun VehicleInfoHeader(
    function: Function5<*, Float, Float, String, String, *>?,
    model: BuyerDetailViewModel = hiltViewModel()
) {
    // Each flow is collected with the lifecycle, so collection pauses while the screen is below
    // the started state and the latest values are read again on recomposition.
    val auctionInfo = model.statusTextFlow.collectAsStateWithLifecycle().value
    val buyerStatus = model.buyerStatusFlow.collectAsStateWithLifecycle().value
    val needsApproval = model.needsApprovalFlow.collectAsStateWithLifecycle().value
    val summary = model.summary.collectAsStateWithLifecycle().value
    val legacyAppBridgeProvider = LocalLegacyAppBridge.current

    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp).withTestTag("delivery_recipients_sheet_vehicle_info_header"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null status shows an empty title rather than hiding the text.
        Text(
            text = auctionInfo?.title ?: "",
            fontSize = 14.sp,
            color = getPaletteColor11(),
            fontWeight = FontWeight.Bold
        )

        // A null status or null attribute list yields an empty chip list, so the header still
        // renders with no chips.
        val attributeValues = auctionInfo?.attributes?.map { it.value } ?: emptyList()

        val chipListData = BulletTextChipListData(
            list = attributeValues,
            textSize = 14.sp
        )
        // The modifier is set on the data object after construction because the constructor call
        // takes only the list and text size; the top padding separates the chips from the title.
        chipListData.modifier = Modifier.padding(top = 8.dp)
        BulletTextChipList(chipListData)

        // The details link is shown only once the buyer status is available
        if (buyerStatus != null) {
            val modifier2 = Modifier.padding(top = 4.dp)
            Text(
                text = "Araç detaylarını görüntüle",
                modifier = modifier2.clickable(onClick = { onVehicleDetailsClick(needsApproval, function, model, legacyAppBridgeProvider, summary) }).withTestTag("delivery_recipients_sheet_vehicle_info_navigate_detail"),
                color = SColor.Primitive.linkTextColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
