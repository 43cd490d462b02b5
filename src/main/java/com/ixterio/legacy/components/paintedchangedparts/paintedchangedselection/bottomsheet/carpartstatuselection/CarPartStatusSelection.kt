/*
 * Shows a bottom sheet where the user picks a status for one car part and, on the VEHICLE screen
 * type, also a damage detail. The incoming selections start local Compose state, and the child
 * views change that state through callbacks. Nothing reaches the caller until the primary button
 * passes the part and both local choices to onSaveClicked. A local flag switches the sheet between
 * the status view and the damage-detail view, which changes the title, the visible panel and
 * whether the secondary button shows. The secondary button calls onDismissClicked without saving.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection.bottomsheet.carpartstatuselection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedCarPartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedTypeScreenEnum
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.damagedetail.VehicleDamageDetailEnums
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.ixterio.legacy.library.R

/**
 * Holds the inputs for one sheet; the nullable fields are passed on as they are, and the two
 * lambdas are the only way results leave the sheet.
 */
data class CarPartStatusSelection(
    val carPart: CarPart?,
    val paintedChangedCarPartStatus: PaintedChangedCarPartStatus?,
    val selectedPartStatus: PartStatus?,
    val selectedVehicleDamageDetail: VehicleDamageDetailEnums?,
    val typeScreenEnum: PaintedTypeScreenEnum?,
    val onSaveClicked: (CarPart?, PartStatus?, VehicleDamageDetailEnums?) -> Unit,
    val onDismissClicked: () -> Unit
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // Keyed on the incoming value, so a new selectedPartStatus from the caller replaces any
        // local pick; otherwise local edits survive recomposition.
        val localSelectedPartStatus = remember(selectedPartStatus) {
            mutableStateOf(selectedPartStatus)
        }
        // Keyed the same way as the status, so the caller's detail wins whenever it changes.
        val localSelectedVehicleDamageDetail = remember(selectedVehicleDamageDetail) {
            mutableStateOf(selectedVehicleDamageDetail)
        }
        // Not keyed, so the view choice stays as it is while the sheet stays composed; it starts
        // on the status view.
        val localDetailShown = remember {
            mutableStateOf(false)
        }

        // While the detail view is shown, the secondary button is null, so the sheet offers only
        // Save there; otherwise the title comes from the status object and may be null.
        SBottomSheetContentLayout(
            title = if (localDetailShown.value) {
                stringResource(id = R.string.damage_detail_title)
            } else {
                paintedChangedCarPartStatus?.title
            },
            onSecondaryClick = onDismissClicked,
            primaryButtonRes = R.string.save,
            onPrimaryClick = {
                onSaveClicked(carPart, localSelectedPartStatus.value, localSelectedVehicleDamageDetail.value)
            },
            secondaryButtonRes = if (localDetailShown.value) null else R.string.cancel,
            content = {
            when (typeScreenEnum) {
                // The two panels use opposite visibility on the same flag, so switching animates
                // one out and the other in; any other type, null included, leaves the content area
                // empty.
                PaintedTypeScreenEnum.VEHICLE -> {
                    AnimatedVisibility(visible = !localDetailShown.value) {
                        // Both selection callbacks write the same local status; showDamageDetail
                        // is the only path here that opens the detail view.
                        partStatusSelectionRecompose(
                            paintedChangedCarPartStatus = paintedChangedCarPartStatus,
                            selectedVehicleDamageDetail = localSelectedVehicleDamageDetail.value,
                            typeScreenEnum = typeScreenEnum,
                            selectedPartStatus = localSelectedPartStatus.value,
                            onSelectPartStatus = { selectedPartStatus ->
                                localSelectedPartStatus.value = selectedPartStatus
                            },
                            setSelectedPartStatus = { selectedPartStatus ->
                                localSelectedPartStatus.value = selectedPartStatus
                            },
                            showDamageDetail = {
                                localDetailShown.value = true
                            },
                        )
                    }

                    AnimatedVisibility(visible = localDetailShown.value) {
                        // Picking a detail goes back to the status view and stores its
                        // damageDetail, so a later Save sends the chosen status together with that
                        // detail.
                        carDetailDamageRecompose(
                            showPartsDetail = {
                                localDetailShown.value = false
                                localSelectedVehicleDamageDetail.value = it.damageDetail
                            },
                            onDismissClicked = onDismissClicked
                        )
                    }
                }
                // No showDamageDetail is passed here and there is no detail panel, so the sheet
                // keeps the status title and the Cancel button, and Save sends the incoming detail
                // unchanged.
                PaintedTypeScreenEnum.LONDON -> {
                    partStatusSelectionRecompose(
                        paintedChangedCarPartStatus = paintedChangedCarPartStatus,
                        selectedVehicleDamageDetail = localSelectedVehicleDamageDetail.value,
                        typeScreenEnum = typeScreenEnum,
                        selectedPartStatus = localSelectedPartStatus.value,
                        onSelectPartStatus = { selectedPartStatus ->
                            localSelectedPartStatus.value = selectedPartStatus
                        },
                        setSelectedPartStatus = { selectedPartStatus ->
                            localSelectedPartStatus.value = selectedPartStatus
                        }
                    )
                }
                else -> {}
            }
        }
        )
    }
}
