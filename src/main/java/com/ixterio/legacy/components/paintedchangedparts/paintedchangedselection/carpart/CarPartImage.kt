/*
 * Draws one car part as stacked images inside a Box and tints the middle layer with a color chosen
 * from the read-only flag, an optional dynamic color and the part's status. When the part is
 * editable, a click opens a CarPartStatusSelection bottom sheet through the given
 * SBottomSheetManager. That sheet's save callback passes the chosen part, status and damage detail
 * to onCarPartSelected, depending on the screen type. The read-only flag is nullable and each
 * branch tests it with == false or == true, so null follows the read-only branches for margin,
 * layers and clicks, but not for the dynamic tint.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection.carpart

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
import com.ixterio.legacy.components.extensions.testAutomationTag
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedCarPartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedTypeScreenEnum
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection.partStatusColor
import com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection.bottomsheet.carpartstatuselection.CarPartStatusSelection
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.damagedetail.VehicleDamageDetailEnums
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager
import com.ixterio.legacy.library.R

@Composable
internal fun CarPartImage(
    carPart: CarPart,
    partStatus: PartStatus? = null,
    vehicleDamageDetail: VehicleDamageDetailEnums? = null,
    paintedChangedCarPartStatus: PaintedChangedCarPartStatus? = null,
    sBottomSheetManager: SBottomSheetManager? = null,
    typeScreenEnum: PaintedTypeScreenEnum? = null,
    isUseNewColor: Boolean? = true,
    onCarPartSelected: ((CarPart?, PartStatus?, VehicleDamageDetailEnums?) -> Unit)? = null,
    isReadOnlyMode: Boolean? = false,
    dynamicColor: Color? = null
) {
    val context = LocalContext.current
    // Remembered so the same source survives recomposition; it is paired with a null indication,
    // so clicks draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Only an explicit false picks carPart.margin; true or null both use marginForReadOnlyMode.
    val imageModifier = Modifier
        .padding(
            if (isReadOnlyMode == false) {
                carPart.margin
            } else {
                carPart.marginForReadOnlyMode
            }
        )
        .wrapContentWidth()
        .testAutomationTag("carPart_${carPart.name}")
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                if (isReadOnlyMode == false) {
                    // If no sheet manager is given, a click does nothing. The sheet is seeded with
                    // the current status and damage detail so it can show them as already
                    // selected.
                    sBottomSheetManager?.showBottomSheet(
                        CarPartStatusSelection(
                            carPart = carPart,
                            paintedChangedCarPartStatus = paintedChangedCarPartStatus,
                            selectedPartStatus = partStatus,
                            selectedVehicleDamageDetail = vehicleDamageDetail,
                            typeScreenEnum = typeScreenEnum,
                            onSaveClicked = { carPart, status, vehsUid ->
                                when (typeScreenEnum) {
                                    // LONDON screens always save and close, and they drop the
                                    // damage detail by passing null. For any other screen type,
                                    // including null, saving does nothing and the sheet stays
                                    // open.
                                    PaintedTypeScreenEnum.LONDON -> {
                                        // This carPart is the one handed back by the sheet, and it
                                        // shadows the composable's own parameter.
                                        onCarPartSelected?.invoke(carPart, status, null)
                                        sBottomSheetManager.hideBottomSheet()
                                    }

                                    PaintedTypeScreenEnum.VEHICLE -> {
                                        // VEHICLE screens refuse PartStatus.NONE: the sheet stays
                                        // open and a short toast with R.string.A appears. Any
                                        // other status is saved together with its damage detail,
                                        // and the sheet then closes.
                                        if (status != PartStatus.NONE) {
                                            onCarPartSelected?.invoke(carPart, status, vehsUid)
                                            sBottomSheetManager.hideBottomSheet()
                                        } else {
                                            Toast.makeText(
                                                context,
                                                context.getString(R.string.A),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }

                                    else -> Unit
                                }
                            },
                            onDismissClicked = {
                                sBottomSheetManager.hideBottomSheet()
                            }
                        )
                    )
                }
            }
        )

    // Children draw in order, so each later image sits on top of the earlier ones: background,
    // tinted layer, foreground, then the icon.
    Box(
        modifier = imageModifier,
        contentAlignment = carPart.contentAlignment,
    ) {
        // The background is drawn only in editable mode and only when the part defines one.
        if (isReadOnlyMode == false) {
            carPart.backgroundImageResId?.let { backgroundImageResId ->
                Image(
                    painter = painterResource(backgroundImageResId),
                    contentDescription = ""
                )
            }
        }

        // Read-only mode swaps in a separate drawable for the tinted layer.
        @Suppress("DiscouragedApi") val colorChangedImage = painterResource(
            if (isReadOnlyMode == false) {
                carPart.colorChangedImageResId
            } else {
                carPart.colorChangedImageResIdReadOnlyMode
            }
        )
        Image(
            painter = colorChangedImage,
            colorFilter = ColorFilter.tint(
                color = if (isReadOnlyMode == true && dynamicColor != null) {
                    // Tint priority: read-only with a dynamicColor uses that color; otherwise the
                    // status color is used, with a null isUseNewColor treated as true; with no
                    // status, PartStatus.NONE.color is used. For example, a null isReadOnlyMode
                    // with a dynamicColor still gets the status color, because null is not true.
                    dynamicColor
                } else partStatus?.let {
                    it.partStatusColor(
                        isUseNewColor = isUseNewColor ?: true
                    )
                } ?: PartStatus.NONE.color
            ),
            contentDescription = "carPart_${carPart.name}_colorChanged",
            modifier = Modifier
                .padding(carPart.colorChangedImagePadding)
                .testAutomationTag("carPart_${carPart.name}_colorChanged")
        )

        // The foreground and the R.drawable.n icon appear only in editable mode, so read-only
        // parts show just the tinted layer.
        if (isReadOnlyMode == false) {
            Image(
                painter = painterResource(carPart.foreGroundImageResId),
                contentDescription = "carPart_${carPart.name}_foreGround"
            )

            val addIcon = painterResource(R.drawable.n)
            Image(
                painter = addIcon,
                contentDescription = "carPart_${carPart.name}_add",
                modifier = Modifier.padding(carPart.addIconPadding)
            )
        }
    }
}
