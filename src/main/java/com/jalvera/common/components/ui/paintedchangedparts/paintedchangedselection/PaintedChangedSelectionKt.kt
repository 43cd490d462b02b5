/*
 * Renders a car diagram in which each body panel can be given a part status, and reports the whole
 * part map to the caller after every change. The composable keeps the map in remembered state and
 * takes a mutable copy of it on every composition. Each panel's callback, the clear-all button and
 * the all-original checkboxes write into that copy, store it back as the new state and then pass
 * it to data.action. A header built by getPaintedChangedCount shows how many entries have a status
 * other than NONE, out of the map's size. The controls under the diagram depend on
 * screenParam.screenType, and their visibility flags are read from screenParam rather than
 * computed from the map, so the caller must supply new values after each action.
 */
package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.R
import com.jalvera.common.components.theme.paletteColor1
import com.jalvera.common.components.theme.textColorPrimary
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.bottomsheet.allpartorginal.AllPartsOriginal
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.carpart.CarPartImage
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.namesection.PaintedDamagedPartStatusNameSection
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun getPaintedChangedCount(selectedCount: Int, totalCount: Int): AnnotatedString = buildAnnotatedString {
    // The bold span covers only the two numbers and the slash, and it is closed before the suffix
    // is appended, so the two weights never nest.
    withStyle(
        style = SpanStyle(
            fontWeight = FontWeight.Bold,

            )
    ) {
        // The counts are written with plain toString and no formatting or clamping, so whatever
        // the caller passes, including zero or a negative value, appears as is.
        append(selectedCount.toString())
        append("/")
        append(totalCount.toString())
    }

    // Normal weight is set explicitly on the suffix's own span, so the suffix renders regular
    // whatever weight the Text style applied by the caller carries.
    withStyle(
        style = SpanStyle(
            fontWeight = FontWeight.Normal,
        )
    ) {
        // The suffix wording, including any separating space before it, comes entirely from the
        // string resource, not from this builder.
        append(
            stringResource(
                R.string.painted_changed_count_suffix,
            )
        )
    }
}

/**
 * Shows the header, the three-part car diagram and the screen-specific controls, keeping the
 * chosen statuses in local state and calling data.action with the full map after every change.
 * isAllPartsOriginal is only forwarded to the name section and to every CarPartImage; this
 * composable never reads it itself.
 */
@Composable
fun PaintedChangedSelection(
    data: PaintedChangedSelectionData,
    sBottomSheetManager: SBottomSheetManager,
    screenParam: PaintedChangedParams,
    isAllPartsOriginal: Boolean = false,
) {
    // remember has no key, so carMap is seeded from data.carPartMap on the first composition only.
    // A different data.carPartMap passed later is ignored while this composable stays in the tree.
    // Every writer below replaces the whole state value with an edited copy instead of mutating
    // the old one, which is what lets Compose see the change.
    var carMap by remember { mutableStateOf(data.carPartMap) }
    // A new mutable copy is made on every composition, and all handlers created in that
    // composition share this one copy. Two edits made before the next recomposition therefore both
    // land in it. It is null whenever carMap is null, and in that case every handler skips its
    // edit.
    val mutableCarMap = carMap?.toMutableMap()
    // This reads data.carPartMap, not carMap, and is only used to seed the checkbox state below.
    // It is true if some entry is not ORIGINAL, false if every entry is ORIGINAL or the map is
    // empty, and null if the map is null.
    val isAnyPartSet = data.carPartMap?.values?.any { it.partStatus != PartStatus.ORIGINAL }
    // Comparing with false means the checkbox starts checked only for a non-null map whose entries
    // are all ORIGINAL, an empty map included; a null map starts unchecked. Like carMap, it is
    // remembered without a key and seeded once.
    var isAllOriginalSelect by remember { mutableStateOf(isAnyPartSet == false) }

    // The outer column stacks, from top to bottom, the header, the name section, the diagram, the
    // screen-specific controls and a closing divider, using the caller's modifier from data.
    Column(
        data.modifier,
        Arrangement.Top,
        Alignment.Start,
    ) {
        // The header block spans the full width, with a 1 dp divider above and below the count
        // text.
        Column(
            Modifier.fillMaxWidth(),
            Arrangement.Top,
            Alignment.Start,
        ) {
            HorizontalDivider(thickness = 1.dp, color = paletteColor1)

            // selectedCount counts entries whose status is anything but NONE, so ORIGINAL entries
            // count as selected, unlike the ORIGINAL check used to seed the checkbox. totalCount
            // is the map size, not the number of panels drawn below. For example, a map with 2
            // damaged, 3 ORIGINAL and 8 NONE entries shows 5/13, and a null map shows 0/0.
            Text(
                text = getPaintedChangedCount(
                    selectedCount = mutableCarMap?.values?.count { it.partStatus != PartStatus.NONE }
                        ?: 0,
                    totalCount = mutableCarMap?.values?.size ?: 0
                ),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                color = textColorPrimary,
                style = STypography.Surface.selectionCount
            )

            HorizontalDivider(thickness = 1.dp, color = paletteColor1)
        }

        // Receives the same isAllPartsOriginal flag that every panel below gets.
        PaintedDamagedPartStatusNameSection(isAllPartsOriginal)

        // Body Image
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            //Left Body Image
            Box(
                modifier = Modifier
                    .offset(x = 8.dp)
                    .width(114.dp)
                    .height(329.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The outline is the Box's first child, so the parts column added after it is
                // drawn on top. The box's 8 dp offset shifts only where it is drawn, not the 114
                // dp it takes in the Row, so the left side slides toward the centre column.
                Image(
                    painter = painterResource(id = R.drawable.car_body_left),
                    contentDescription = ""
                )

                //Left Body Parts
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Left Front Fender
                    CarPartImage(
                        partNameEnum = CarPart.LEFT_FRONT_FENDER,
                        carPartStatus = mutableCarMap?.get(CarPart.LEFT_FRONT_FENDER)?.partStatus,
                        vehicleDamageDetailEnums = mutableCarMap?.get(CarPart.LEFT_FRONT_FENDER)?.vehicleDamageDetailEnums,
                        paintedChangedCarPartStatus = mutableCarMap?.get(CarPart.LEFT_FRONT_FENDER)?.paintedChangedCarPartStatus,
                        sBottomSheetManager = sBottomSheetManager,
                        screenType = screenParam.screenType,
                        isAllPartsOriginal,
                        { damagedPart, carPartStatus, vehicleDamageDetailEnums ->
                            if (damagedPart != null && mutableCarMap != null) {
                                // An entry is written only if its key is already in the map. A
                                // null part, a null map or an unknown key leaves the copy
                                // unchanged. The key written is the damagedPart reported by the
                                // callback, not the constant passed as partNameEnum.
                                mutableCarMap[damagedPart]?.let { selection ->
                                    if (carPartStatus != PartStatus.ORIGINAL) {
                                        // Any status other than ORIGINAL unchecks the all-original
                                        // checkbox. Choosing ORIGINAL leaves it as it was, so a
                                        // single panel never turns it back on, even when every
                                        // entry ends up ORIGINAL.
                                        isAllOriginalSelect = false
                                    }
                                    // The data-class copy replaces only the status and the detail
                                    // list, so paintedChangedCarPartStatus and any other fields of
                                    // the entry are kept.
                                    mutableCarMap[damagedPart] = selection.copy(
                                        partStatus = carPartStatus,
                                        vehicleDamageDetailEnums = vehicleDamageDetailEnums
                                    )
                                    // Storing the edited copy makes it the new state; because its
                                    // content differs from the old map, Compose recomposes and the
                                    // function takes a fresh copy from it.
                                    carMap = mutableCarMap
                                }
                            }
                            // action runs even when the edit was skipped, so after every panel
                            // callback the caller receives the current map, which may be null.
                            data.action(carMap)
                        }
                    )

                    // Left Front Door
                    CarPartImage(
                        partNameEnum = CarPart.LEFT_FRONT_DOOR,
                        carPartStatus = mutableCarMap?.get(CarPart.LEFT_FRONT_DOOR)?.partStatus,
                        vehicleDamageDetailEnums = mutableCarMap?.get(CarPart.LEFT_FRONT_DOOR)?.vehicleDamageDetailEnums,
                        paintedChangedCarPartStatus = mutableCarMap?.get(CarPart.LEFT_FRONT_DOOR)?.paintedChangedCarPartStatus,
                        sBottomSheetManager = sBottomSheetManager,
                        screenType = screenParam.screenType,
                        isAllPartsOriginal,
                        { damagedPart, carPartStatus, vehicleDamageDetailEnums ->
                            if (damagedPart != null && mutableCarMap != null) {
                                // This handler performs the same guarded update as the left front
                                // fender one; only existing keys are rewritten.
                                mutableCarMap[damagedPart]?.let { selection ->
                                    if (carPartStatus != PartStatus.ORIGINAL) {
                                        isAllOriginalSelect = false
                                    }
                                    mutableCarMap[damagedPart] = selection.copy(
                                        partStatus = carPartStatus,
                                        vehicleDamageDetailEnums = vehicleDamageDetailEnums
                                    )
                                    carMap = mutableCarMap
                                }
                            }
                            // The whole map is reported, not just the changed door, so the caller
                            // never needs to merge partial updates.
                            data.action(carMap)
                        }
                    )

                    // Left Rear Door
                    CarPartImage(
                        partNameEnum = CarPart.LEFT_REAR_DOOR,
                        carPartStatus = mutableCarMap?.get(CarPart.LEFT_REAR_DOOR)?.partStatus,
                        vehicleDamageDetailEnums = mutableCarMap?.get(CarPart.LEFT_REAR_DOOR)?.vehicleDamageDetailEnums,
                        paintedChangedCarPartStatus = mutableCarMap?.get(CarPart.LEFT_REAR_DOOR)?.paintedChangedCarPartStatus,
                        sBottomSheetManager = sBottomSheetManager,
                        screenType = screenParam.screenType,
                        isAllPartsOriginal,
                        { damagedPart, carPartStatus, vehicleDamageDetailEnums ->
                            if (damagedPart != null && mutableCarMap != null) {
                                // The guard against a missing key stops a callback from adding new
                                // entries, so the map size shown in the header cannot grow.
                                mutableCarMap[damagedPart]?.let { selection ->
                                    if (carPartStatus != PartStatus.ORIGINAL) {
                                        isAllOriginalSelect = false
                                    }
                                    mutableCarMap[damagedPart] = selection.copy(
                                        partStatus = carPartStatus,
                                        vehicleDamageDetailEnums = vehicleDamageDetailEnums
                                    )
                                    carMap = mutableCarMap
                                }
                            }
                            // action reads carMap after the assignment above, so it already sees
                            // this panel's new status.
                            data.action(carMap)
                        }
                    )

                    // Left Rear Fender
                    CarPartImage(
                        partNameEnum = CarPart.LEFT_REAR_FENDER,
                        carPartStatus = mutableCarMap?.get(CarPart.LEFT_REAR_FENDER)?.partStatus,
                        vehicleDamageDetailEnums = mutableCarMap?.get(CarPart.LEFT_REAR_FENDER)?.vehicleDamageDetailEnums,
                        paintedChangedCarPartStatus = mutableCarMap?.get(CarPart.LEFT_REAR_FENDER)?.paintedChangedCarPartStatus,
                        sBottomSheetManager = sBottomSheetManager,
                        screenType = screenParam.screenType,
                        isAllPartsOriginal,
                        { damagedPart, carPartStatus, vehicleDamageDetailEnums ->
                            if (damagedPart != null && mutableCarMap != null) {
                                // An entry set to a status other than ORIGINAL clears
                                // isAllOriginalSelect before the map is updated.
                                mutableCarMap[damagedPart]?.let { selection ->
                                    if (carPartStatus != PartStatus.ORIGINAL) {
                                        isAllOriginalSelect = false
                                    }
                                    mutableCarMap[damagedPart] = selection.copy(
                                        partStatus = carPartStatus,
                                        vehicleDamageDetailEnums = vehicleDamageDetailEnums
                                    )
                                    carMap = mutableCarMap
                                }
                            }
                            // The rear fender closes the left column, so the four left panels
                            // stack top to bottom from front to rear.
                            data.action(carMap)
                        }
                    )
                }
            }

            //Center Body Parts
            Column(
                modifier = Modifier
                    .width(131.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The front detail image is drawn twice, 48 dp apart, above the front bumper and
                // tinted with the helper tint colour.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(48.dp),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.car_front_detail),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(SColor.Global.Helper.tint)
                    )

                    Image(
                        painter = painterResource(id = R.drawable.car_front_detail),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(SColor.Global.Helper.tint)
                    )
                }

                // Center Front
                CarPartImage(
                    partNameEnum = CarPart.FRONT_BUMPER,
                    carPartStatus = mutableCarMap?.get(CarPart.FRONT_BUMPER)?.partStatus,
                    vehicleDamageDetailEnums = mutableCarMap?.get(CarPart.FRONT_BUMPER)?.vehicleDamageDetailEnums,
                    paintedChangedCarPartStatus = mutableCarMap?.get(CarPart.FRONT_BUMPER)?.paintedChangedCarPartStatus,
                    sBottomSheetManager = sBottomSheetManager,
                    screenType = screenParam.screenType,
                    isAllPartsOriginal,
                    { damagedPart, carPartStatus, vehicleDamageDetailEnums ->
                        if (damagedPart != null && mutableCarMap != null) {
                            // The front bumper sits outside the centre body box, between the front
                            // details and the body outline.
                            mutableCarMap[damagedPart]?.let { selection ->
                                if (carPartStatus != PartStatus.ORIGINAL) {
                                    isAllOriginalSelect = false
                                }
                                mutableCarMap[damagedPart] = selection.copy(
                                    partStatus = carPartStatus,
                                    vehicleDamageDetailEnums = vehicleDamageDetailEnums
                                )
                                carMap = mutableCarMap
                            }
                        }
                        // Like every panel, it reports the full map after the update attempt.
                        data.action(carMap)
                    }
                )

                // The centre body box is fixed at 131 by 331 dp with 4 dp of top padding, and its
                // contents are aligned to the top centre.
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .width(131.dp)
                        .height(331.dp)

                    ,
                    contentAlignment = Alignment.TopCenter,
                ) {
                    // The outline is drawn first, so the bonnet, roof and tailboard column stacked
                    // after it is drawn on top.
                    Image(
                        painter = painterResource(id = R.drawable.car_body_center),
                        contentDescription = ""
                    )

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        //Center Top Side
                        CarPartImage(
                            partNameEnum = CarPart.BONNET,
                            carPartStatus = mutableCarMap?.get(CarPart.BONNET)?.partStatus,
                            vehicleDamageDetailEnums = mutableCarMap?.get(CarPart.BONNET)?.vehicleDamageDetailEnums,
                            paintedChangedCarPartStatus = mutableCarMap?.get(CarPart.BONNET)?.paintedChangedCarPartStatus,
                            sBottomSheetManager = sBottomSheetManager,
                            screenType = screenParam.screenType,
                            isAllPartsOriginal,
                            { damagedPart, carPartStatus, vehicleDamageDetailEnums ->
                                if (damagedPart != null && mutableCarMap != null) {
                                    // The bonnet's update follows the same rule as the side
                                    // panels: a missing key or null map is skipped.
                                    mutableCarMap[damagedPart]?.let { selection ->
                                        if (carPartStatus != PartStatus.ORIGINAL) {
                                            isAllOriginalSelect = false
                                        }
                                        mutableCarMap[damagedPart] = selection.copy(
                                            partStatus = carPartStatus,
                                            vehicleDamageDetailEnums = vehicleDamageDetailEnums
                                        )
                                        carMap = mutableCarMap
                                    }
                                }
                                data.action(carMap)
                            }
                        )

                        //Center Top Middle
                        CarPartImage(
                            partNameEnum = CarPart.ROOF,
                            carPartStatus = mutableCarMap?.get(CarPart.ROOF)?.partStatus,
                            vehicleDamageDetailEnums = mutableCarMap?.get(CarPart.ROOF)?.vehicleDamageDetailEnums,
                            paintedChangedCarPartStatus = mutableCarMap?.get(CarPart.ROOF)?.paintedChangedCarPartStatus,
                            sBottomSheetManager = sBottomSheetManager,
                            screenType = screenParam.screenType,
                            isAllPartsOriginal,
                            { damagedPart, carPartStatus, vehicleDamageDetailEnums ->
                                if (damagedPart != null && mutableCarMap != null) {
                                    // The roof shares the same captured copy as every other
                                    // handler from this composition.
                                    mutableCarMap[damagedPart]?.let { selection ->
                                        if (carPartStatus != PartStatus.ORIGINAL) {
                                            isAllOriginalSelect = false
                                        }
                                        mutableCarMap[damagedPart] = selection.copy(
                                            partStatus = carPartStatus,
                                            vehicleDamageDetailEnums = vehicleDamageDetailEnums
                                        )
                                        carMap = mutableCarMap
                                    }
                                }
                                data.action(carMap)
                            }
                        )

                        //Center Top Bottom
                        CarPartImage(
                            partNameEnum = CarPart.TAILBOARD,
                            carPartStatus = mutableCarMap?.get(CarPart.TAILBOARD)?.partStatus,
                            vehicleDamageDetailEnums = mutableCarMap?.get(CarPart.TAILBOARD)?.vehicleDamageDetailEnums,
                            paintedChangedCarPartStatus = mutableCarMap?.get(CarPart.TAILBOARD)?.paintedChangedCarPartStatus,
                            sBottomSheetManager = sBottomSheetManager,
                            screenType = screenParam.screenType,
                            isAllPartsOriginal,
                            { damagedPart, carPartStatus, vehicleDamageDetailEnums ->
                                if (damagedPart != null && mutableCarMap != null) {
                                    // The tailboard is the last of the three top-view panels,
                                    // stacked under the roof.
                                    mutableCarMap[damagedPart]?.let { selection ->
                                        if (carPartStatus != PartStatus.ORIGINAL) {
                                            isAllOriginalSelect = false
                                        }
                                        mutableCarMap[damagedPart] = selection.copy(
                                            partStatus = carPartStatus,
                                            vehicleDamageDetailEnums = vehicleDamageDetailEnums
                                        )
                                        carMap = mutableCarMap
                                    }
                                }
                                data.action(carMap)
                            }
                        )
                    }
                }

                // Center Rear
                CarPartImage(
                    partNameEnum = CarPart.REAR_BUMPER,
                    carPartStatus = mutableCarMap?.get(CarPart.REAR_BUMPER)?.partStatus,
                    vehicleDamageDetailEnums = mutableCarMap?.get(CarPart.REAR_BUMPER)?.vehicleDamageDetailEnums,
                    paintedChangedCarPartStatus = mutableCarMap?.get(CarPart.REAR_BUMPER)?.paintedChangedCarPartStatus,
                    sBottomSheetManager = sBottomSheetManager,
                    screenType = screenParam.screenType,
                    isAllPartsOriginal,
                    { damagedPart, carPartStatus, vehicleDamageDetailEnums ->
                        if (damagedPart != null && mutableCarMap != null) {
                            // The rear bumper sits below the centre body box and above the rear
                            // details.
                            mutableCarMap[damagedPart]?.let { selection ->
                                if (carPartStatus != PartStatus.ORIGINAL) {
                                    isAllOriginalSelect = false
                                }
                                mutableCarMap[damagedPart] = selection.copy(
                                    partStatus = carPartStatus,
                                    vehicleDamageDetailEnums = vehicleDamageDetailEnums
                                )
                                carMap = mutableCarMap
                            }
                        }
                        // action receives carMap even if the guard above skipped the edit.
                        data.action(carMap)
                    }
                )

                // The rear details mirror the front row: two tinted images 48 dp apart.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(48.dp),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.car_rear_detail),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(SColor.Global.Helper.tint)
                    )

                    Image(
                        painter = painterResource(id = R.drawable.car_rear_detail),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(SColor.Global.Helper.tint)
                    )
                }
            }

            //Right Body Image
            Box(
                modifier = Modifier
                    .offset(x = (-8).dp)
                    .width(113.dp)
                    .height(326.dp),
                contentAlignment = Alignment.TopEnd,
            ) {
                // The right box is 113 by 326 dp, aligned TopEnd and offset 8 dp to the left,
                // mirroring the left side; the outline is drawn under its parts column.
                Image(
                    painter = painterResource(id = R.drawable.car_body_right),
                    contentDescription = ""
                )

                //Right Body Parts
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    // Right Front Fender
                    CarPartImage(
                        partNameEnum = CarPart.RIGHT_FRONT_FENDER,
                        carPartStatus = mutableCarMap?.get(CarPart.RIGHT_FRONT_FENDER)?.partStatus,
                        vehicleDamageDetailEnums = mutableCarMap?.get(CarPart.RIGHT_FRONT_FENDER)?.vehicleDamageDetailEnums,
                        paintedChangedCarPartStatus = mutableCarMap?.get(CarPart.RIGHT_FRONT_FENDER)?.paintedChangedCarPartStatus,
                        sBottomSheetManager = sBottomSheetManager,
                        screenType = screenParam.screenType,
                        isAllPartsOriginal,
                        { damagedPart, carPartStatus, vehicleDamageDetailEnums ->
                            if (damagedPart != null && mutableCarMap != null) {
                                // The right side mirrors the left: an entry is updated only if its
                                // key is already present.
                                mutableCarMap[damagedPart]?.let { selection ->
                                    if (carPartStatus != PartStatus.ORIGINAL) {
                                        isAllOriginalSelect = false
                                    }
                                    mutableCarMap[damagedPart] = selection.copy(
                                        partStatus = carPartStatus,
                                        vehicleDamageDetailEnums = vehicleDamageDetailEnums
                                    )
                                    carMap = mutableCarMap
                                }
                            }
                            data.action(carMap)
                        }
                    )

                    // Right Front Door
                    CarPartImage(
                        partNameEnum = CarPart.RIGHT_FRONT_DOOR,
                        carPartStatus = mutableCarMap?.get(CarPart.RIGHT_FRONT_DOOR)?.partStatus,
                        vehicleDamageDetailEnums = mutableCarMap?.get(CarPart.RIGHT_FRONT_DOOR)?.vehicleDamageDetailEnums,
                        paintedChangedCarPartStatus = mutableCarMap?.get(CarPart.RIGHT_FRONT_DOOR)?.paintedChangedCarPartStatus,
                        sBottomSheetManager = sBottomSheetManager,
                        screenType = screenParam.screenType,
                        isAllPartsOriginal,
                        { damagedPart, carPartStatus, vehicleDamageDetailEnums ->
                            if (damagedPart != null && mutableCarMap != null) {
                                // Choosing a status other than ORIGINAL on any door unchecks the
                                // all-original box, as on the left side.
                                mutableCarMap[damagedPart]?.let { selection ->
                                    if (carPartStatus != PartStatus.ORIGINAL) {
                                        isAllOriginalSelect = false
                                    }
                                    mutableCarMap[damagedPart] = selection.copy(
                                        partStatus = carPartStatus,
                                        vehicleDamageDetailEnums = vehicleDamageDetailEnums
                                    )
                                    carMap = mutableCarMap
                                }
                            }
                            data.action(carMap)
                        }
                    )

                    // Right Rear Door
                    CarPartImage(
                        partNameEnum = CarPart.RIGHT_REAR_DOOR,
                        carPartStatus = mutableCarMap?.get(CarPart.RIGHT_REAR_DOOR)?.partStatus,
                        vehicleDamageDetailEnums = mutableCarMap?.get(CarPart.RIGHT_REAR_DOOR)?.vehicleDamageDetailEnums,
                        paintedChangedCarPartStatus = mutableCarMap?.get(CarPart.RIGHT_REAR_DOOR)?.paintedChangedCarPartStatus,

                        sBottomSheetManager = sBottomSheetManager,
                        screenType = screenParam.screenType,
                        isAllPartsOriginal,
                        { damagedPart, carPartStatus, vehicleDamageDetailEnums ->
                            if (damagedPart != null && mutableCarMap != null) {
                                // The detail list passed by the callback replaces the stored one,
                                // even if it is null.
                                mutableCarMap[damagedPart]?.let { selection ->
                                    if (carPartStatus != PartStatus.ORIGINAL) {
                                        isAllOriginalSelect = false
                                    }
                                    mutableCarMap[damagedPart] = selection.copy(
                                        partStatus = carPartStatus,
                                        vehicleDamageDetailEnums = vehicleDamageDetailEnums
                                    )
                                    carMap = mutableCarMap
                                }
                            }
                            data.action(carMap)
                        }
                    )

                    // Right Rear Fender
                    CarPartImage(
                        partNameEnum = CarPart.RIGHT_REAR_FENDER,
                        carPartStatus = mutableCarMap?.get(CarPart.RIGHT_REAR_FENDER)?.partStatus,
                        vehicleDamageDetailEnums = mutableCarMap?.get(CarPart.RIGHT_REAR_FENDER)?.vehicleDamageDetailEnums,
                        paintedChangedCarPartStatus = mutableCarMap?.get(CarPart.RIGHT_REAR_FENDER)?.paintedChangedCarPartStatus,
                        sBottomSheetManager = sBottomSheetManager,
                        screenType = screenParam.screenType,
                        isAllPartsOriginal,
                        { damagedPart, carPartStatus, vehicleDamageDetailEnums ->
                            if (damagedPart != null && mutableCarMap != null) {
                                // The right rear fender is the last panel in the right column.
                                mutableCarMap[damagedPart]?.let { selection ->
                                    if (carPartStatus != PartStatus.ORIGINAL) {
                                        isAllOriginalSelect = false
                                    }
                                    mutableCarMap[damagedPart] = selection.copy(
                                        partStatus = carPartStatus,
                                        vehicleDamageDetailEnums = vehicleDamageDetailEnums
                                    )
                                    carMap = mutableCarMap
                                }
                            }
                            // The full map is reported after this last panel too; no handler
                            // reports only a single entry.
                            data.action(carMap)
                        }
                    )
                }
            }
        }
        // Only the VEHICLE and LONDON branches render controls here. They differ in whether the
        // all-original change needs confirmation and whether detail lists are cleared.
        when (screenParam.screenType) {
            PaintedTypeScreenEnum.VEHICLE -> {
                // Visibility follows screenParam.hasAtLeastOneSelected, with null treated as
                // false. The checkbox below uses the negated condition, so exactly one of the two
                // controls shows at a time.
                AnimatedVisibility(
                    visible = screenParam.hasAtLeastOneSelected ?: false,
                    content = {
                        ClearAllSelectedPartOfCar(stringResource(R.string.painted_changed_clear_all)) {
                            // Clearing everything unchecks the all-original box before the map is
                            // reset.
                            isAllOriginalSelect = false
                            if (mutableCarMap != null) {
                                // Only values of existing keys are reassigned, so the map's
                                // structure does not change while it is being iterated.
                                for ((key, value) in mutableCarMap) {
                                    // Every entry goes to NONE and loses its detail list, so the
                                    // header count drops to 0.
                                    mutableCarMap[key] = value.copy(
                                        partStatus = PartStatus.NONE,
                                        vehicleDamageDetailEnums = null
                                    )
                                }
                            }
                            // This is assigned even when the copy is null, in which case action
                            // below receives null.
                            carMap = mutableCarMap
                            data.action(carMap)
                            // The caller's clear callback runs after action, so the reset map has
                            // already been reported; the safe call makes the callback optional.
                            screenParam.onClickClearAllSelection?.invoke()
                        }
                    }
                )
                // This shows exactly when the clear-all button is hidden, including when
                // hasAtLeastOneSelected is null. The checked state shown stays at
                // isAllOriginalSelect until the sheet's save runs, and dismissing the sheet leaves
                // both the flag and the map untouched.
                AnimatedVisibility(
                    visible = !(screenParam.hasAtLeastOneSelected ?: false),
                    content = {
                        SCheckBox(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, top = 34.dp, bottom = 10.dp),
                            text = stringResource(R.string.painted_changed_all_original),
                            textStyle = STypography.Surface.checkboxLabel,
                            isChecked = isAllOriginalSelect,
                            onCheckedChange = { isChecked: Boolean ->
                                // The change is applied only after confirming in the bottom sheet
                                sBottomSheetManager.showBottomSheet(
                                    AllPartsOriginal(
                                        onSaveClicked = {
                                            isAllOriginalSelect = isChecked
                                            if (mutableCarMap != null) {
                                                // On save, every entry becomes ORIGINAL when
                                                // checking or NONE when unchecking, and all detail
                                                // lists are cleared. The sheet is hidden only after
                                                // the caller has been told.
                                                for ((key, value) in mutableCarMap) {
                                                    // Both the status and the cleared detail list are
                                                    // written through copy, so the other fields of each
                                                    // entry are kept.
                                                    mutableCarMap[key] = value.copy(
                                                        partStatus = if (isChecked) PartStatus.ORIGINAL else PartStatus.NONE,
                                                        vehicleDamageDetailEnums = null
                                                    )
                                                }
                                            }
                                            carMap = mutableCarMap
                                            data.action(carMap)
                                            sBottomSheetManager.hideBottomSheet()
                                        },
                                        onDismissClicked = {
                                            sBottomSheetManager.hideBottomSheet()
                                        }
                                    )
                                )
                            }
                        )
                    }
                )
                // The not-all-selected text depends only on allPartNotSelected (null counts as
                // false), so it can appear together with either control above.
                AnimatedVisibility(
                    visible = screenParam.allPartNotSelected ?: false,
                    content = {
                        Text(
                            text = stringResource(R.string.painted_changed_all_parts_not_selected)
                        )
                    }
                )
            }
            // LONDON applies the checkbox change at once, with no bottom sheet and no clear-all
            // button.
            PaintedTypeScreenEnum.LONDON -> {
                SCheckBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 34.dp, end = 16.dp, bottom = 10.dp),
                    text = stringResource(R.string.painted_changed_all_original_london),
                    textStyle = STypography.Surface.checkboxLabel,
                    isChecked = isAllOriginalSelect,
                    onCheckedChange = { isChecked: Boolean ->
                        isAllOriginalSelect = isChecked
                        if (mutableCarMap != null) {
                            // Here only partStatus is replaced, so unlike in the VEHICLE branch
                            // each entry keeps its vehicleDamageDetailEnums, even when set to
                            // ORIGINAL.
                            for ((key, value) in mutableCarMap) {
                                mutableCarMap[key] = value.copy(
                                    partStatus = if (isChecked) PartStatus.ORIGINAL else PartStatus.NONE
                                )
                            }
                        }
                        carMap = mutableCarMap
                        data.action(carMap)
                    }
                )
            }
        }
        // The closing divider is drawn after the screen-specific controls, whichever branch ran.
        HorizontalDivider(thickness = 1.dp, color = paletteColor1)
    }
}
