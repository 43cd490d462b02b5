/*
 * Draws a read-only car diagram in three views (left side, top and right side), tinting each body
 * part from a parts map, and lists a summary of parts grouped by status below it.
 * PaintedChangedReadOnly lays out each view as a base drawing with a column of CarPartView
 * overlays, then passes the same data to buildPartsSummary. That function turns the map into one
 * SummaryOfPartsItem for each non-original status that has parts, or into a single original item.
 * SummaryOfSelectedVehicleBody renders each item in turn.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedreadonly

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection.carpart.CarPartImage
import com.ixterio.legacy.components.theme.themeColor13
import com.ixterio.legacy.components.theme.themeColor23
import com.ixterio.legacy.components.theme.themeColor24
import com.ixterio.legacy.library.R
import com.ixterio.theme.SColor

@Composable
fun CarPartView(data: PaintedChangedPartReadOnlyData, part: CarPart) {
    // When partsMap is null or has no entry for this part, both map and color are null, and that
    // null is passed on unchanged as dynamicColor.
    val map = data.partsMap?.get(part)
    val color = map?.color
    CarPartImage(
        carPart = part,
        dynamicColor = color,
        isReadOnlyMode = true,
    )
}

/**
 * Every part overlay and the summary read from the one data object, so a change to its partsMap
 * shows up in both the diagram and the list.
 */
@Composable
fun PaintedChangedReadOnly(paintedChangedPartReadOnlyData: PaintedChangedPartReadOnlyData) {

    Column(
        modifier = paintedChangedPartReadOnlyData.modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Holds three areas side by side: the left view, a 48 dp centre column and the right view,
        // with 4 dp start and 8 dp bottom padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 4.dp,
                    bottom = 8.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The left and right boxes share the fixed 43 by 122 dp size, so the two side views
            // line up with each other in the row.
            val leftBoxModifier = Modifier
                .width(43.dp)
                .height(122.dp)
            // A Box draws its children in order, so the side image goes down first and the column
            // of part overlays is painted on top of it.
            Box(modifier = leftBoxModifier, contentAlignment = Alignment.TopStart) {
                Image(painter = painterResource(id = R.drawable.car_left_side), contentDescription = "")
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Parts are stacked top to bottom from front fender to rear fender, so
                    // reordering these calls moves the overlays on the drawing.
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.LEFT_FRONT_FENDER)
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.LEFT_FRONT_DOOR)
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.LEFT_REAR_DOOR)
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.LEFT_REAR_FENDER)
                }
            }


            // Stacks from top to bottom: front markers, front bumper, the top-view box, rear
            // bumper, then rear markers.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.width(48.dp),
            ) {
                // Two front markers, 9 by 5 dp each, with 24 dp between them and the same tint as
                // the rear markers.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        modifier = Modifier
                            .width(9.dp)
                            .height(5.dp),
                        painter = painterResource(id = R.drawable.ic_front_marker),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(themeColor23)
                    )
                    Image(
                        modifier = Modifier
                            .width(9.dp)
                            .height(5.dp),
                        painter = painterResource(id = R.drawable.ic_front_marker),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(themeColor23)
                    )
                }
                CarPartView(paintedChangedPartReadOnlyData, CarPart.FRONT_BUMPER)
                // The 4 dp top padding separates the top view from the front bumper, and the box
                // is 123 dp tall next to the 122 dp side boxes.
                Box(modifier = Modifier
                    .padding(top = 4.dp)
                    .width(48.dp)
                    .height(123.dp), contentAlignment = Alignment.TopCenter) {
                    Image(painter = painterResource(id = R.drawable.car_top), contentDescription = "")

                    // Bonnet, roof and tailboard overlays are centred and stacked over the
                    // top-view image in front-to-back order.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CarPartView(paintedChangedPartReadOnlyData, CarPart.BONNET)
                        CarPartView(paintedChangedPartReadOnlyData, CarPart.ROOF)
                        CarPartView(paintedChangedPartReadOnlyData, CarPart.TAILBOARD)
                    }

                }

                CarPartView(paintedChangedPartReadOnlyData, CarPart.REAR_BUMPER)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Top,

                ) {
                    Image(
                        modifier = Modifier
                            .width(9.dp)
                            .height(5.dp),
                        painter = painterResource(id = R.drawable.ic_rear_marker),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(themeColor23)
                    )
                    Image(
                        modifier = Modifier
                            .width(9.dp)
                            .height(5.dp),
                        painter = painterResource(id = R.drawable.ic_rear_marker),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(themeColor23)
                    )
                }
            }
            val rightBoxMod = Modifier
                .width(43.dp)
                .height(122.dp)
            // TopEnd and End alignment mirror the left view, so these overlays hug the right edge
            // of the box instead of the left.
            Box(modifier = rightBoxMod, contentAlignment = Alignment.TopEnd) {
                Image(painter = painterResource(id = R.drawable.car_right_side), contentDescription = "")
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.RIGHT_FRONT_FENDER)
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.RIGHT_FRONT_DOOR)
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.RIGHT_REAR_DOOR)
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.RIGHT_REAR_FENDER)
                }
            }
        }
        // Summary items are shown below the diagram in the order buildPartsSummary returns them.
        buildPartsSummary(paintedChangedPartReadOnlyData).forEach {
            SummaryOfSelectedVehicleBody(item = it)
        }

    }
}

/**
 * A null color makes the renderer fall back to themeColor24, a null nameList shows no name rows,
 * and isOriginal adds the all-parts-original line.
 */
data class SummaryOfPartsItem(
    val title: String,
    val color: Color? = null,
    val nameList: ArrayList<String>? = null,
    val isOriginal: Boolean = false,
)


@Composable
fun SummaryOfSelectedVehicleBody(item: SummaryOfPartsItem) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(bottom = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null item color, the square still renders, using themeColor24.
            val c = item.color ?: themeColor24

            Box(
                Modifier
                    .size(7.dp)
                    .background(c),
            )
            Text(
                text = item.title,
                modifier = Modifier.padding(start = 5.dp),
                color = themeColor13,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold


            )
        }
        // Each name gets its own row with a small 3 dp round dot before it. The original item
        // built in buildPartsSummary has no nameList, so it shows no rows here.
        item.nameList?.forEach {
            Row(
                modifier = Modifier.padding(start = 2.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,

                ) {
                Box(
                    Modifier
                        .size(3.dp)
                        .background(SColor.Global.palette.color(), CircleShape),
                )
                Row(
                    modifier = Modifier.padding(start = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = it,
                        color = themeColor13,
                        fontSize = 12.sp,

                        )
                }
            }

        }
        // Only the fallback item from buildPartsSummary sets isOriginal, so only that item shows
        // this line.
        if(item.isOriginal){

            Row(
                modifier = Modifier.padding(start = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.all_parts_original),
                    color = themeColor13,
                    fontSize = 12.sp,

                    )
            }
        }
    }
}

/**
 * Produces at most one item per PartStatus, in the order PartStatus.values() returns them, and
 * never returns an empty list.
 */
fun buildPartsSummary(data: PaintedChangedPartReadOnlyData): ArrayList<SummaryOfPartsItem> {
    val arrayList = ArrayList<SummaryOfPartsItem>()
    // Stays true until some non-original status adds an item, and then decides whether the
    // original fallback is added at the end.
    var nonOriginal = true
    for (p in PartStatus.values()) {
        val nameList = ArrayList<String>()
        var c: Color? = null
        // The filter keeps map entries whose status equals p. Each match overwrites c, so the item
        // takes the color of the last matching entry in the map's iteration order. A null partName
        // is added as an empty string.
        data.partsMap?.filterValues { p == it.carPartStatus }?.values?.toList()?.forEach {
            c = it.color
            nameList.add(it.partName?.toString().orEmpty())
        }
        // ORIGINAL parts are never listed by name: they are skipped here even when nameList has
        // entries.
        if (nameList.isNotEmpty() && p != PartStatus.ORIGINAL) {
            arrayList.add(SummaryOfPartsItem(p.title, c, nameList))
            nonOriginal = false
        }
    }
    // Example: if partsMap is null or empty, or every entry is ORIGINAL, nothing was added above,
    // so the result is this single item. It has the ORIGINAL title and color and no names.
    if (nonOriginal) {
        arrayList.add(
            SummaryOfPartsItem(
                PartStatus.ORIGINAL.title,
                PartStatus.ORIGINAL.color,
                isOriginal = true
            )
        )
    }
    return arrayList
}
