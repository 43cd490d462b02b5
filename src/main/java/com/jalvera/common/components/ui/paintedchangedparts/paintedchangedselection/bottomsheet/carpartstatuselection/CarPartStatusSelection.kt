/*
 * A bottom sheet body that lets the user pick a status for one car part and, on the VEHICLE screen
 * type, a damage detail, then returns both through onSaveClicked. The constructor values only seed
 * local Compose state, so edits stay inside the sheet until the primary button is pressed. A flag
 * swaps the status list for the damage detail picker, which also changes the title and hides the
 * secondary button.
 */
package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.bottomsheet.carpartstatuselection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

import com.jalvera.common.components.R
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedCarPartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedTypeScreenEnum
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.damagedetail.VehicleDamageDetailEnums
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout

@Deprecated("")
data class CarPartStatusSelection(
    val carPart: CarPart?,
    val paintedChangedCarPartStatus: PaintedChangedCarPartStatus?,
    val selectedPartStatus: PartStatus?,
    val selectedVehicleDamageDetail: VehicleDamageDetailEnums?,
    val typeScreenEnum : PaintedTypeScreenEnum?,
    val onSaveClicked: (CarPart?, PartStatus?, VehicleDamageDetailEnums?) -> Unit,
    val onDismissClicked: () -> Unit
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // Keyed on selectedPartStatus, so a recomposition with a different starting status resets
        // the local pick to it. For example, if the user picks A and the caller then passes B,
        // partStatus becomes B.
        var partStatus by remember(selectedPartStatus) {
            mutableStateOf(selectedPartStatus)
        }
        // Same reset rule as partStatus, keyed on selectedVehicleDamageDetail.
        var vehicleDamageDetail by remember(selectedVehicleDamageDetail) {
            mutableStateOf(selectedVehicleDamageDetail)
        }
        // Has no key, so the picker flag keeps its value when the constructor values change. It
        // starts false each time Content enters composition.
        var showDamageDetailSelectionDialog by remember {
            mutableStateOf(false)
        }

        // The primary click sends the local partStatus and vehicleDamageDetail with the unchanged
        // carPart. The secondary click only calls onDismissClicked, so local edits are dropped.
        SBottomSheetContentLayout(
            title = if (showDamageDetailSelectionDialog) {
                stringResource(id = R.string.y)
            } else {
                // Null when paintedChangedCarPartStatus is null.
                paintedChangedCarPartStatus?.title
            },
            secondaryButtonRes = if (showDamageDetailSelectionDialog) null else R.string.p,
            onSecondaryClick = onDismissClicked,
            primaryButtonRes = R.string.b,
            onPrimaryClick = {
                onSaveClicked(carPart, partStatus, vehicleDamageDetail)
            },
            content = {
                when (typeScreenEnum) {
                    // Both panes are driven by one flag with opposite values, so exactly one is
                    // visible once animations settle. Any other typeScreenEnum, including null,
                    // falls to the empty branch and shows no content, while both buttons still
                    // work.
                    PaintedTypeScreenEnum.VEHICLE -> {
                        // The part status list and the damage detail picker replace each other
                        AnimatedVisibility(visible = showDamageDetailSelectionDialog.not()) {
                            // Both selection callbacks only overwrite partStatus. A damage detail
                            // click opens the picker without changing any selection.
                            showPartStatusSelectionContent(
                                paintedChangedCarPartStatus = paintedChangedCarPartStatus,
                                typeScreenEnum = typeScreenEnum,
                                onSelectedPartStatus = { selectedPartStatus ->
                                    partStatus = selectedPartStatus
                                },
                                onPartStatusClicked = { selectedPartStatus ->
                                    partStatus = selectedPartStatus
                                },
                                selectedPartStatus = partStatus,
                                vehicleDamageDetail = vehicleDamageDetail,
                                onDamageDetailClicked = {
                                    showDamageDetailSelectionDialog = true
                                }
                            )
                        }

                        AnimatedVisibility(visible = showDamageDetailSelectionDialog) {
                            // Choosing an entry stores its damageDetail and returns to the status
                            // list. Closing the picker calls onDismissClicked, which dismisses the
                            // whole sheet rather than going back to the list.
                            showCarDetailDamage(
                                onDamageDetailClicked = {
                                    showDamageDetailSelectionDialog = false
                                    vehicleDamageDetail = it.damageDetail
                                },
                                onCloseClicked = onDismissClicked
                            )
                        }
                    }

                    PaintedTypeScreenEnum.LONDON -> {
                        // No onDamageDetailClicked is passed here, so the picker cannot open.
                        // vehicleDamageDetail keeps its starting value and is saved as it was.
                        showPartStatusSelectionContent(
                            paintedChangedCarPartStatus = paintedChangedCarPartStatus,
                            typeScreenEnum = typeScreenEnum,
                            onSelectedPartStatus = { selectedPartStatus ->
                                partStatus = selectedPartStatus
                            },
                            onPartStatusClicked = { selectedPartStatus ->
                                partStatus = selectedPartStatus
                            },
                            selectedPartStatus = partStatus,
                            vehicleDamageDetail = vehicleDamageDetail,
                        )

                    }

                    else -> {}
                }

            },
        )
    }
}
