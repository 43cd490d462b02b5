/*
 * Builds a bottom sheet for choosing a status for a car part, plus a separate list for picking a
 * damage detail. showPartStatusSelectionContent keeps no state of its own. It draws the options
 * from the status it is given, marks the selection the caller passes in, and reports each choice
 * through callbacks, so the caller must feed the new selection back for the screen to update.
 * Checkbox changes and clicks go through onOptionChecked and toggleOption, which turn a choice
 * into a PartStatus, with PartStatus.NONE meaning nothing is selected. showCarDetailDamage lists
 * the provider's damage details above a dismiss button and passes the tapped entry to its
 * callback.
 */
package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.bottomsheet.carpartstatuselection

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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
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

import com.jalvera.common.components.R
import com.jalvera.common.components.theme.outlineColor
import com.jalvera.common.components.theme.titleTextColor
import com.jalvera.common.components.theme.valueTextColor
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedCarPartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedTypeScreenEnum
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatusOption
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.SCheckBox
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.damagedetail.VehicleDamageDetail
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.damagedetail.VehicleDamageDetailEnums
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.damagedetail.VehicleDamageDetailsDataProvider
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Shows every damage detail as a tappable row with a dismiss button pinned at the bottom. Neither
 * a tap nor the button closes anything here: the tap goes to onDamageDetailClicked and the button
 * to onCloseClicked, and the caller decides what happens next.
 */
@Composable
internal fun showCarDetailDamage(
    onDamageDetailClicked: (VehicleDamageDetail) -> Unit,
    onCloseClicked: () -> Unit
) {
    // The button sits in bottomBar, and the list below applies contentPadding so its last rows are
    // not drawn underneath the button.
    Scaffold(
        bottomBar = {
            Button(
                onClick = onCloseClicked,
                shape = RoundedCornerShape(2.dp),
                border = BorderStroke(1.dp, SColor.Primitive.buttonBorderColor),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                )
            ) {
                Text(
                    stringResource(id = R.string.dismiss),
                    style = STypography.Primary.buttonStyle(Color.Unspecified)
                )
            }
        },
        containerColor = Color.White
    ) { contentPadding ->
        LazyColumn(modifier = Modifier.padding(contentPadding).fillMaxWidth()) {
            // Rows come from the provider's damageDetails in list order. The index from
            // itemsIndexed is ignored.
            itemsIndexed(VehicleDamageDetailsDataProvider().damageDetails) { _, vehicleDetailDamage ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(15.dp)
                        .clickable {
                            // The whole padded row is clickable and passes the full
                            // VehicleDamageDetail object rather than only its label.
                            onDamageDetailClicked(vehicleDetailDamage)
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = vehicleDetailDamage.damageDetail.value,
                        modifier = Modifier.padding(horizontal = 5.dp, vertical = 0.dp),
                        color = valueTextColor(),
                        textAlign = TextAlign.Center,
                        style = STypography.Surface.valueStyle()
                    )
                }

                // A divider is drawn after every row, the last one included.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    thickness = 0.5.dp,
                    color = outlineColor()
                )
            }
        }
    }
}

/**
 * Draws the status options and, for the vehicle screen type only, a card showing the chosen damage
 * detail. Every input can be null. Checkbox state changes go to onSelectedPartStatus, while plain
 * clicks go to onPartStatusClicked with toggle behaviour.
 */
@Composable
internal fun showPartStatusSelectionContent(
    paintedChangedCarPartStatus: PaintedChangedCarPartStatus?,
    vehicleDamageDetail: VehicleDamageDetailEnums?,
    typeScreenEnum: PaintedTypeScreenEnum?,
    selectedPartStatus: PartStatus?,
    onSelectedPartStatus: (PartStatus?) -> Unit,
    onPartStatusClicked: (PartStatus?) -> Unit,
    onDamageDetailClicked: (() -> Unit)? = null,
) {
    // The padding is 17dp at the start and end, 0dp at the top and 9dp at the bottom.
    Column(
        modifier = Modifier
            .padding(17.dp,0.dp,17.dp,9.dp)
            .fillMaxWidth()
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // One checkbox per option; a null status or null option list draws no checkboxes, and a
        // null option gets an empty label. At most one box shows as checked because each compares
        // its own status with the single selectedPartStatus.
        paintedChangedCarPartStatus?.statusOptions?.forEach { option ->

            SCheckBox(
                modifier = Modifier.padding(top = 20.dp),
                text = option?.label.orEmpty(),
                textStyle = STypography.Surface.labelStyle(),
                isChecked = option?.partStatus == selectedPartStatus,
                onCheckedChange = { checked ->
                    onOptionChecked(onSelectedPartStatus, option, checked)
                },
                onClick = { toggleOption(onPartStatusClicked, option, selectedPartStatus) }
            )
        }

        // The damage-detail section appears only for VEHICLE, so any other value, including null,
        // hides the title and the card.
        if (typeScreenEnum == PaintedTypeScreenEnum.VEHICLE) {
            Text(
                stringResource(R.string.damage_detail_title),
                modifier = Modifier.padding(top = 20.dp),
                color = titleTextColor(),
                fontSize = 14.sp,
                style = STypography.Surface.labelStyle()
            )
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .clickable {
                        // onDamageDetailClicked defaults to null, so callers that pass nothing get a card
                        // that does nothing on click.
                        onDamageDetailClicked?.invoke()
                    },
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(1.dp, outlineColor()),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White,
                )
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(15.dp, 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // For example, with no detail chosen (null) the card shows the hint string,
                    // and once a detail is chosen it shows that detail's value.
                    val detailText = vehicleDamageDetail?.value ?: stringResource(id = R.string.damage_detail_hint)
                    // The colour follows the same null check: a chosen detail uses the value
                    // colour, while the hint uses the outline colour so it reads as a placeholder.
                    val vehicleDamageDetailsText = vehicleDamageDetail?.value?.let { valueTextColor() } ?: outlineColor()
                    Text(
                        text = detailText,
                        color = vehicleDamageDetailsText,
                        style = STypography.Surface.valueStyle()
                    )
                    // The icon only marks the card as selectable, since the click is handled by
                    // the whole Card. Its empty contentDescription gives screen readers no label
                    // for it.
                    Icon(
                        painter = painterResource(
                            id = R.drawable.ic_select_damage_detail),
                        contentDescription = ""
                    )

                }
            }
        }

    }
}

/**
 * Turns a checkbox state change into a status. Checking sends the option's status, which is null
 * if the option itself is null. Unchecking always sends PartStatus.NONE rather than null.
 */
private fun onOptionChecked(
    onPartStatusChanged: (PartStatus?) -> Unit,
    it: PartStatusOption?,
    boolean: Boolean
) {
    // For example, checking an option whose status is X sends X, and unchecking any option sends
    // NONE.
    onPartStatusChanged(if (boolean) it?.partStatus else PartStatus.NONE)
}

// Clicking the option that is already selected clears the selection.
private fun toggleOption(
    onPartStatusToggled: (PartStatus?) -> Unit,
    optionToBeToggled: PartStatusOption?,
    latestDisplayedOption: PartStatus?
) {
    // The option's status is compared with the status currently shown as selected. If they match,
    // the choice is cleared to NONE. Otherwise the option's status is sent, so clicking X while X
    // is selected gives NONE, and clicking X while Y is selected gives X. A null option while the
    // selection is also null counts as a match and sends NONE.
    val toggledOption = if (optionToBeToggled?.partStatus == latestDisplayedOption) {
        PartStatus.NONE
    } else {
        optionToBeToggled?.partStatus
    }
    onPartStatusToggled(toggledOption)
}
