/*
 * Draws an interactive car diagram where each body part can be marked with a status. The chosen
 * statuses are kept in a map and reported back through data.action after every change. The map
 * lives in remembered state. Each recomposition takes a mutable copy, and the callbacks write into
 * that copy, store it back into the state and then pass the state value to data.action. Each part
 * is drawn by CarPartImage, which reports changes through onPartChanged. A header shows how many
 * parts have a status other than NONE, and a footer chosen by screen type offers a clear-all
 * action or a checkbox that sets every part at once.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection

import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedTypeScreenEnum
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedParams
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelection
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelectionData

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.unit.sp

import com.jalvera.sahibindenx.ui.london.otobid.item.paintedchangedselection.namesection.paintedDamagedPartStatusNameSection
import com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection.carpart.CarPartImage
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.damagedetail.VehicleDamageDetailEnums
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager
import com.ixterio.legacy.components.theme.themeColor21
import com.ixterio.legacy.components.theme.themeColor24
import com.ixterio.legacy.components.theme.themeColor26
import com.ixterio.legacy.library.R

/**
 * isUseNewColor is passed to the name section and to every CarPartImage, and
 * screenParam.screenType both picks the footer and is forwarded to each part.
 */
@Composable
fun PaintedChangedSelection(
    data: PaintedChangedSelectionData,
    sBottomSheetManager: SBottomSheetManager,
    screenParam: PaintedChangedParams,
    isUseNewColor: Boolean = false
) {
    // remember has no key, so this state is seeded from data.carPartMap only on the first
    // composition; a different map passed in later is ignored while this composable stays in the
    // composition.
    val carPartMapState = remember { mutableStateOf(data.carPartMap) }
    // A fresh mutable copy of the current state value is made on every recomposition, and the
    // callbacks below mutate this copy and then publish it. It is null when the map is null, in
    // which case part updates are skipped and both counts show 0.
    val carPartMap = carPartMapState.value?.toMutableMap()
    // Starts true only if the map is non-null and every entry is ORIGINAL; an empty map also gives
    // true, because all() over no values is true. Like the map state, it is not reset when data
    // changes.
    val isAllPartsOriginal =
        remember {
            mutableStateOf(
                data.carPartMap?.values?.all { it.partStatus == PartStatus.ORIGINAL } == true
            )
        }
    // Callback handed to every CarPartImage. A part with no entry in the map is ignored, so only
    // keys already in the incoming map can change. Picking any status other than ORIGINAL clears
    // the all-original flag, while this callback never sets it to true. data.action is called on
    // every invocation, whether or not anything changed.
    val onPartChanged: (CarPart?, PartStatus?, VehicleDamageDetailEnums?) -> Unit = { car, ps, vehicleDmgEnum ->
        // Without a part the current map is only passed on
        if (car != null && carPartMap != null) {
            val tempCarPartStatus = carPartMap[car]
            if (tempCarPartStatus != null) {
                if (ps != PartStatus.ORIGINAL) {
                    isAllPartsOriginal.value = false
                }
                // Status and damage detail are replaced together, and a null status or detail is
                // stored as given.
                carPartMap[car] =
                        tempCarPartStatus.copy(partStatus = ps, vehicleDamageDetailEnums = vehicleDmgEnum)
                carPartMapState.value = carPartMap
            }
        }
        data.action.invoke(carPartMapState.value)
    }

    // Local composable so each call site only names the part. Status, damage detail and
    // painted-changed status are read from this recomposition's map copy, and all three are null
    // for a part missing from the map.
    @Composable
    fun carPartImage(carPart: CarPart) {
        CarPartImage(
            carPart = carPart,
            partStatus = carPartMap?.get(carPart)?.partStatus,
            vehicleDamageDetail = carPartMap?.get(carPart)?.vehicleDamageDetailEnums,
            paintedChangedCarPartStatus = carPartMap?.get(carPart)?.paintedChangedCarPartStatus,
            sBottomSheetManager = sBottomSheetManager,
            typeScreenEnum = screenParam.screenType,
            isUseNewColor = isUseNewColor,
            onCarPartSelected = onPartChanged
        )
    }

    // Resets every entry to NONE with no damage detail and unchecks the all-original flag, then
    // reports the map once after the whole loop.
    val onClearAllClick = {
        isAllPartsOriginal.value = false
        carPartMap?.keys?.forEach {
            carPartMap[it] =
                carPartMap[it]?.copy(
                    partStatus = PartStatus.NONE,
                    vehicleDamageDetailEnums = null
                ) as PaintedChangedSelection
        }
        carPartMapState.value = carPartMap
        data.action.invoke(carPartMapState.value)
    }

    // ORIGINAL counts as selected here; only NONE does not. totalCount is the map size, not the
    // number of parts drawn below. For example, a 13-entry map with 2 painted parts and the rest
    // NONE gives 2 and 13, shown as 2/13.
    val selectedCount = carPartMap?.values?.count { it.partStatus != PartStatus.NONE } ?: 0
    val totalCount = carPartMap?.values?.size ?: 0
    Column(modifier = data.modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            HorizontalDivider(
                thickness = 1.dp,
                color = themeColor21
            )
            Text(
                text = getPaintedChangedCount(selectedCount, totalCount),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                color = themeColor24,
                fontSize = 12.sp
            )
            HorizontalDivider(
                thickness = 1.dp,
                color = themeColor21
            )
        }
        // Receives the same colour flag as the parts, so the legend and the diagram switch
        // palettes together.
        paintedDamagedPartStatusNameSection(isUseNewColor)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left box is shifted 8dp toward the centre, mirrored by the -8dp offset on the
            // right box; the side boxes are sized 114x329 and 113x326.
            val carPartsLeftSideCommonTopPadding = 0.dp
            val carPartsLeftSideCommonOffset = Modifier.offset(x = 8.dp, y = carPartsLeftSideCommonTopPadding)
            val carPartsLeftSideCommonModifier =
                carPartsLeftSideCommonOffset
                    .width(114.dp)
                    .height(329.dp)
            // Left Car Parts
            Box(
                modifier = carPartsLeftSideCommonModifier,
                contentAlignment = Alignment.TopStart
            ) {
                // The drawable is the backdrop. The Column below is drawn over it in the same Box,
                // both anchored at the top start.
                Image(
                    painter = painterResource(id = R.drawable.E),
                    contentDescription = ""
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Call order sets the top-to-bottom position, so reordering these calls moves
                    // the parts on the diagram.
                    carPartImage(CarPart.LEFT_FRONT_FENDER)
                    carPartImage(CarPart.LEFT_FRONT_DOOR)
                    carPartImage(CarPart.LEFT_REAR_DOOR)
                    carPartImage(CarPart.LEFT_REAR_FENDER)
                }
            }

            // Center Car Parts
            val carPartsCenterSideCommonTopPadding = 4.dp
            // Only the car Box uses this. The outer Column repeats the 131dp width so the bumpers
            // and both image rows centre on the same axis.
            val carPartsCenterSideCommonModifier =
                Modifier
                    .padding(top = carPartsCenterSideCommonTopPadding)
                    .width(131.dp)
                    .height(331.dp)
            Column(
                modifier = Modifier.width(131.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // headlights
                Row(
                    horizontalArrangement = Arrangement.spacedBy(48.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The same drawable is shown twice, 48dp apart, tinted with themeColor26, and
                    // it takes no input.
                    Image(
                        painter = painterResource(id = R.drawable.x),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(
                            color = themeColor26
                        )
                    )
                    Image(
                        painter = painterResource(id = R.drawable.x),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(
                            color = themeColor26
                        )
                    )
                }

                // The bumpers sit outside the car Box, so they are laid out above and below it
                // rather than over its drawable.
                carPartImage(CarPart.FRONT_BUMPER)

                // Car
                Box(
                    modifier = carPartsCenterSideCommonModifier,
                    contentAlignment = Alignment.TopCenter
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.P),
                        contentDescription = ""
                    )

                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Stacked over the drawable in top-down order, centred horizontally.
                        carPartImage(CarPart.BONNET)
                        carPartImage(CarPart.ROOF)
                        carPartImage(CarPart.TAILBOARD)
                    }
                }

                carPartImage(CarPart.REAR_BUMPER)

                // Tail Lights
                Row(
                    horizontalArrangement = Arrangement.spacedBy(48.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.o),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(
                            color = themeColor26
                        )
                    )
                    Image(
                        painter = painterResource(id = R.drawable.o),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(
                            color = themeColor26
                        )
                    )
                }
            }

            // Right Car Parts
            val carRightSideCommonTopPadding = 0.dp
            // Mirrors the left side with a negative x offset.
            val carRightSideCommonOffset = Modifier.offset(x = (-8).dp, y = carRightSideCommonTopPadding)
            val carRightSideCommonModifier =
                carRightSideCommonOffset
                    .width(113.dp)
                    .height(326.dp)
            Box(
                modifier = carRightSideCommonModifier,
                contentAlignment = Alignment.TopEnd
            ) {
                // With TopEnd on the Box and End on the Column, the right-side parts line up
                // against the right edge of the backdrop.
                Image(
                    painter = painterResource(id = R.drawable.V),
                    contentDescription = ""
                )

                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    carPartImage(CarPart.RIGHT_FRONT_FENDER)
                    carPartImage(CarPart.RIGHT_FRONT_DOOR)
                    carPartImage(CarPart.RIGHT_REAR_DOOR)
                    carPartImage(CarPart.RIGHT_REAR_FENDER)
                }
            }
        }
        // The footer depends on the screen type, and any other type shows no footer.
        when (screenParam.screenType) {
            PaintedTypeScreenEnum.VEHICLE -> {
                // A null flag counts as nothing selected. The two AnimatedVisibility blocks below
                // use opposite conditions, so exactly one of clear-all and the checkbox is visible
                // at a time.
                val hasAtLeastOneSelected = screenParam.hasAtLeastOneSelected ?: false
                AnimatedVisibility(visible = hasAtLeastOneSelected) {
                    ClearAllSelectedPartOfCar(
                        text = stringResource(R.string.y),
                        onClickClearAllSelection = onClearAllClick
                    )
                }
                AnimatedVisibility(visible = !hasAtLeastOneSelected) {
                    // Whether checked or unchecked, every part is written as ORIGINAL with its
                    // damage detail cleared and the map is reported; only checking also hides the
                    // bottom sheet. The checkbox shows isAllPartsOriginal, which this listener
                    // sets to the new checked value.
                    val onCheckChangeListener = { checked: Boolean ->
                        isAllPartsOriginal.value = checked
                        if (checked) {
                            sBottomSheetManager.hideBottomSheet()
                        }
                        carPartMap?.keys?.forEach {
                            carPartMap[it] =
                                carPartMap[it]?.copy(
                                    partStatus = PartStatus.ORIGINAL,
                                    vehicleDamageDetailEnums = null
                                ) as PaintedChangedSelection
                        }
                        carPartMapState.value = carPartMap
                        data.action.invoke(carPartMapState.value)
                    }
                    SCheckBox(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 24.dp,
                                top = 34.dp,
                                bottom = 10.dp
                            ),
                        text = stringResource(R.string.w),
                        textSize = 14.sp,
                        checkState = isAllPartsOriginal.value,
                        onCheckListener = onCheckChangeListener
                    )
                }
                AnimatedVisibility(visible = screenParam.allPartNotSelected ?: false) {
                }
            }

            PaintedTypeScreenEnum.LONDON -> {
                // Checking sets every part to ORIGINAL and unchecking sets every part to NONE. The
                // damage detail is kept, since copy changes only partStatus here.
                val onCheckChangeListener = { checked: Boolean ->
                    isAllPartsOriginal.value = checked
                    carPartMap?.keys?.forEach {
                        carPartMap[it] =
                            carPartMap[it]?.copy(
                                partStatus = if (checked) PartStatus.ORIGINAL else PartStatus.NONE
                            ) as PaintedChangedSelection
                    }
                    carPartMapState.value = carPartMap
                    data.action.invoke(carPartMapState.value)
                }
                SCheckBox(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 34.dp,
                            end = 16.dp,
                            bottom = 10.dp
                        ),
                    text = stringResource(R.string.m),
                    textSize = 14.sp,
                    checkState = isAllPartsOriginal.value,
                    onCheckListener = onCheckChangeListener
                )
            }

            else -> {
                // no-op
            }
        }
        // Closing divider, drawn under every footer variant including the empty one.
        HorizontalDivider(
            thickness = 1.dp,
            color = themeColor21
        )
    }
}

@Composable
fun getPaintedChangedCount(selectedCount: Int, totalCount: Int): AnnotatedString {
    return buildAnnotatedString {
        // Only the count is bold. The resource text is appended right after it with no separator,
        // so (2, 13) gives a bold 2/13 directly followed by the normal-weight text.
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("$selectedCount/$totalCount")
        }
        withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
            append(stringResource(id = R.string.n))
        }
    }
}
