/*
 * Draws one car part as a stack of images whose tint shows the part's status, and makes the part
 * tappable to open a status-selection bottom sheet. A tap goes through openStatusSheet. That
 * function shows the sheet only for an editable part with a sheet manager. The sheet's save
 * callback runs onStatusSelected, which reports the choice and closes the sheet depending on the
 * screen type. Dismiss only hides the sheet. Read-only mode switches to alternate margins and a
 * different tinted drawable, drops the background, foreground and add icon, and lets colorOverride
 * replace the status tint.
 */
package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.carpart

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.jalvera.common.components.R
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedCarPartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedTypeScreenEnum
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.bottomsheet.carpartstatuselection.CarPartStatusSelection
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.colorFor
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.damagedetail.VehicleDamageDetailEnums
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager
import com.jalvera.common.extensions.withTag
import java.util.Locale

/**
 * isReadOnly is nullable and is only compared with == false or == true. A null value therefore
 * gets the read-only margin and drawables, no colorOverride, and no sheet on tap. The tint is
 * colorOverride only when isReadOnly is true and an override is given. Otherwise it is
 * carPartStatus.colorFor(isEnabled ?: true), falling back to PartStatus.NONE.color when there is
 * no status.
 */
@Composable
fun CarPartImage(
    partNameEnum: CarPart,
    carPartStatus: PartStatus? = null,
    vehicleDamageDetailEnums: VehicleDamageDetailEnums? = null,
    paintedChangedCarPartStatus: PaintedChangedCarPartStatus? = null,
    sBottomSheetManager: SBottomSheetManager? = null,
    screenType: PaintedTypeScreenEnum? = null,
    isEnabled: Boolean? = true,
    onPartSelected: ((CarPart, PartStatus, VehicleDamageDetailEnums?) -> Unit)? = null,
    isReadOnly: Boolean? = false,
    colorOverride: Color? = null
) {
    // The context is read during composition because the click lambda runs outside it, and
    // onStatusSelected needs a Context for its Toast.
    val context = LocalContext.current
    // Box children are drawn in order, each on top of the last: background, tinted part,
    // foreground, add icon. The clickable has no indication, so a tap shows no ripple. The
    // interaction source is remembered so the same instance survives recomposition. Locale.ENGLISH
    // keeps the formatted tags the same whatever the device locale.
    Box(
        modifier = Modifier
            .padding(
                if (isReadOnly == false) partNameEnum.margin else partNameEnum.marginForReadOnlyMode
            )
            .wrapContentWidth()
            .withTag(String.format(Locale.ENGLISH, "carPart_%s", partNameEnum.name))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    openStatusSheet(
                        bottomSheetManager = sBottomSheetManager,
                        carPart = partNameEnum,
                        partStatus = carPartStatus,
                        damageDetail = vehicleDamageDetailEnums,
                        paintedChangedStatus = paintedChangedCarPartStatus,
                        screenType = screenType,
                        isReadOnly = isReadOnly,
                        onPartSelected = onPartSelected,
                        context = context
                    )
                }
            ), contentAlignment = partNameEnum.contentAlignment
    ) {
        // Parts whose backgroundImageResId is null get no background layer.
        if (isReadOnly == false) {
            partNameEnum.backgroundImageResId?.let { it ->
                Image(
                    painter = painterResource(it),
                    contentDescription = "",
                )
            }
        }

        //for car part colors
        Image(
            modifier = Modifier
                .padding(partNameEnum.colorChangedImagePadding)
                .withTag(
                    String.format(Locale.ENGLISH, "carPart_%s%s", partNameEnum.name, "_colorChanged")
                ),
            painter = painterResource(if (isReadOnly == false) partNameEnum.colorChangedImageResId else partNameEnum.colorChangedImageResIdReadOnlyMode),
            contentDescription = String.format(Locale.ENGLISH, "carPart_%s%s", partNameEnum.name, "_colorChanged"),
            colorFilter = ColorFilter.tint(
                if (isReadOnly == true && colorOverride != null) colorOverride
                else carPartStatus?.colorFor(isEnabled ?: true) ?: PartStatus.NONE.color
            )
        )
        // The foreground outline and the add icon sit above the tinted layer, and only in editable
        // mode.
        if (isReadOnly == false) {
            Image(
                painter = painterResource(partNameEnum.foreGroundImageResId),
                contentDescription = String.format(Locale.ENGLISH, "carPart_%s%s", partNameEnum.name, "_foreGround"),
            )
            Image(
                modifier = Modifier.padding(partNameEnum.addIconPadding),
                painter = painterResource(R.drawable.ic_car_part_add),
                contentDescription = String.format(Locale.ENGLISH, "carPart_%s%s", partNameEnum.name, "_add"),
            )
        }
    }
}

/**
 * Does nothing unless isReadOnly is exactly false and a manager was passed. The current status,
 * damage detail and painted-changed status are handed to the sheet as its starting selection.
 */
private fun openStatusSheet(
    bottomSheetManager: SBottomSheetManager?,
    carPart: CarPart,
    partStatus: PartStatus?,
    damageDetail: VehicleDamageDetailEnums?,
    paintedChangedStatus: PaintedChangedCarPartStatus?,
    screenType: PaintedTypeScreenEnum?,
    isReadOnly: Boolean?,
    context: Context,
    onPartSelected: ((CarPart, PartStatus, VehicleDamageDetailEnums?) -> Unit)? = null,
) {
    if (isReadOnly == false && bottomSheetManager != null) {
        // The save callback substitutes the tapped part when the sheet returns no part, and
        // PartStatus.NONE when it returns no status. This way onStatusSelected always receives
        // non-null values.
        bottomSheetManager.showBottomSheet(
            sBottomSheetContent = CarPartStatusSelection(
                carPart = carPart,
                selectedPartStatus = partStatus,
                selectedVehicleDamageDetail = damageDetail,
                paintedChangedCarPartStatus = paintedChangedStatus,
                typeScreenEnum = screenType,
                onSaveClicked = { selectedPart, selectedStatus, selectedDamage ->
                    onStatusSelected(
                        screenType = screenType,
                        onPartSelected = onPartSelected,
                        bottomSheetManager = bottomSheetManager,
                        context = context,
                        carPart = selectedPart ?: carPart,
                        partStatus = selectedStatus ?: PartStatus.NONE,
                        damageDetail = selectedDamage
                    )
                },
                onDismissClicked = { dismissSheet(bottomSheetManager) }
            ),
        )
    }
}

private fun onStatusSelected(
    screenType: PaintedTypeScreenEnum?,
    onPartSelected: ((CarPart, PartStatus, VehicleDamageDetailEnums?) -> Unit)?,
    bottomSheetManager: SBottomSheetManager,
    context: Context,
    carPart: CarPart,
    partStatus: PartStatus,
    damageDetail: VehicleDamageDetailEnums?
) {
    // Any screen type other than LONDON or VEHICLE, including null, falls to the empty branch. In
    // that case nothing is reported and the sheet stays open.
    when (screenType) {
        // LONDON accepts any status, even NONE, always drops the damage detail to null, and closes
        // the sheet.
        PaintedTypeScreenEnum.LONDON -> {
            onPartSelected?.invoke(carPart, partStatus, null)
            bottomSheetManager.hideBottomSheet()
        }

        PaintedTypeScreenEnum.VEHICLE -> {
            // VEHICLE refuses NONE. For example, saving with no status selected shows the toast
            // and leaves the sheet open for another choice, and onPartSelected is not called.
            if (partStatus != PartStatus.NONE) {
                onPartSelected?.invoke(carPart, partStatus, damageDetail)
                bottomSheetManager.hideBottomSheet()
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.car_part_status_not_selected),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        else -> {}
    }
}

/**
 * Closing without saving hides the sheet without calling onPartSelected, so the part's status is
 * left unchanged.
 */
private fun dismissSheet(bottomSheetManager: SBottomSheetManager) {
    bottomSheetManager.hideBottomSheet()
}
