/*
 * Builds two bottom-sheet screens for recording the state of car parts. The first lists every
 * vehicle damage detail from VehicleDamageDetailsDataProvider and hands the tapped one to a
 * callback. The second draws one check box per status option of a part and, on vehicle screens
 * only, a card that shows the chosen damage detail or a placeholder. Neither keeps any state of
 * its own: the caller passes in the current selections and gets every change back through
 * callbacks, so the caller must feed the new values back in for the screen to update.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection.bottomsheet.carpartstatuselection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedCarPartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedTypeScreenEnum
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection.SCheckBox
import com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection.damagedetail.VehicleDamageDetail
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.damagedetail.VehicleDamageDetailEnums
import com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection.damagedetail.VehicleDamageDetailsDataProvider
import com.ixterio.legacy.components.theme.getThemeColor18
import com.ixterio.legacy.components.theme.getThemeColor24
import com.ixterio.legacy.components.theme.getThemeColor27
import com.ixterio.legacy.library.R
import com.ixterio.theme.SColor

/**
 * Shows the damage details as a list above a full-width bottom button; tapping the button only
 * calls onDismissClicked.
 */
@Composable
internal fun carDetailDamageRecompose(showPartsDetail:(data: VehicleDamageDetail) -> Unit, onDismissClicked:() -> Unit) {
    Scaffold(
        bottomBar = {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp), shape = RoundedCornerShape(2.dp),
                border = BorderStroke(1.dp, SColor.Primitive.Companion.borderColor()),
                colors = ButtonDefaults.buttonColors(Color.White),
                onClick = { onDismissClicked() }
            ) {
            }
        }, containerColor = Color.White
    ) {
        // A new provider is built each time this content recomposes, so the list shows whatever
        // details that provider returns at that moment.
        val data = VehicleDamageDetailsDataProvider().details
        // Applying the Scaffold's inner padding keeps the last rows from being hidden behind the
        // bottom button.
        LazyColumn(modifier = Modifier
            .padding(it)
            .fillMaxWidth()) {
            // The index is unused; each whole row is clickable and passes its entire detail object
            // to showPartsDetail.
            itemsIndexed(items = data) { _, detail ->
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp)
                    .clickable { showPartsDetail(detail) }, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = detail.damageDetail.value,
                        modifier = Modifier.padding(horizontal = 5.dp),
                        color = getThemeColor18(),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // A divider follows every row, the last one included.
                HorizontalDivider(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp), thickness = 0.5.dp, color = getThemeColor27())
            }
        }
    }
}

/**
 * Draws the status check boxes and the optional damage detail card, reporting choices through
 * onSelectPartStatus, setSelectedPartStatus and showDamageDetail.
 */
@Composable
internal fun partStatusSelectionRecompose(paintedChangedCarPartStatus: PaintedChangedCarPartStatus?, selectedVehicleDamageDetail:VehicleDamageDetailEnums?, typeScreenEnum: PaintedTypeScreenEnum?, selectedPartStatus: PartStatus?, onSelectPartStatus:(selectedPartStatus: PartStatus?) -> Unit, setSelectedPartStatus:(selectedPartStatus: PartStatus?) -> Unit, showDamageDetail: (() -> Unit)? = null) {
    Column(
        Modifier
            .padding(top = 0.dp, start = 17.dp, end = 17.dp, bottom = 9.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When the part or its option list is null or empty, no check boxes are drawn, but the
        // damage detail section below can still appear.
        if (!paintedChangedCarPartStatus?.statusOptions.isNullOrEmpty()) {
            paintedChangedCarPartStatus?.statusOptions?.let { partStatusOptions ->
                partStatusOptions.forEach { partStatusOption ->
                    val label = partStatusOption?.label ?: ""
                    // Checking is by equality with the selection, so at most options with the same
                    // status show as checked; a null option is checked while selectedPartStatus is
                    // also null.
                    val checked = partStatusOption?.partStatus == selectedPartStatus
                    // The two callbacks differ: onCheckListener reports the option's status when
                    // checked and NONE when unchecked, while onClick toggles against the current
                    // selection. For example, clicking an option whose status is already selected
                    // sets NONE, and clicking any other option sets its status.
                    SCheckBox(modifier = Modifier.padding(top = 20.dp), text = label, textSize = 17.sp, checkState = checked , onCheckListener = { if(it) onSelectPartStatus(partStatusOption?.partStatus) else onSelectPartStatus(PartStatus.NONE) }, onClick = {setSelectedPartStatus(if(partStatusOption?.partStatus == selectedPartStatus) PartStatus.NONE else partStatusOption?.partStatus)})
                }
            }
        }
        // The damage detail label and card appear only when the screen type is VEHICLE; a null
        // type hides them.
        if (typeScreenEnum == PaintedTypeScreenEnum.VEHICLE) {
            Text(modifier = Modifier.padding(top = 20.dp), text = stringResource(R.string.damage_detail_label), color = getThemeColor24(), fontSize = 14.sp)
            // Tapping the card does nothing when showDamageDetail is left at its null default.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .clickable { showDamageDetail?.invoke() },
                shape = RoundedCornerShape(4.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                border = BorderStroke(1.dp, getThemeColor27()),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, bottom = 12.dp, start = 15.dp, end = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Falls back to a placeholder text while no damage detail is selected
                    Text(
                        text = (selectedVehicleDamageDetail?.value ?: stringResource(R.string.damage_detail_placeholder)),
                        color = if (selectedVehicleDamageDetail != null && selectedVehicleDamageDetail.value != null) getThemeColor18() else getThemeColor27(),
                        fontSize = 16.sp,
                    )
                    // The arrow has an empty content description, so it is given no spoken label.
                    Icon(painter = painterResource(id = R.drawable.ic_select_arrow), contentDescription = "")
                }
            }
        }
    }
}
