/*
 * Draws a read-only car body diagram in which each part is tinted with the color stored for it in
 * the data's partsMap, then lists a text summary grouped by part status. PaintedChangedReadOnly
 * lays out three blocks side by side: the left side, a centre column (front markers, front bumper,
 * top view, rear bumper, rear markers) and the right side. Each part goes through CarPartView,
 * which looks up that part's color. buildSummaryItems then makes one item per non-original status
 * that has parts, or a single "original" item if there are none. SummaryOfSelectedVehicleBody
 * renders each item.
 */
package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedreadonly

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

import com.jalvera.common.components.R
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.carpart.CarPartImage
import com.ixterio.theme.SColor

/**
 * Renders one part in read-only mode, passing the color recorded for that part as the override.
 */
@Composable
fun CarPartView(data: PaintedChangedPartReadOnlyData, part: CarPart) {
    // Null when partsMap is null or has no entry for this part, so CarPartImage receives a null
    // colorOverride.
    val color = data.partsMap?.get(part)?.color
    CarPartImage(
        partNameEnum = part,
        isReadOnly = true,
        colorOverride = color
    )
}

/**
 * Only the modifier carried in the data is applied, and only to the outermost column; every inner
 * size is a fixed dp value.
 */
@Composable
fun PaintedChangedReadOnly(
    paintedChangedPartReadOnlyData: PaintedChangedPartReadOnlyData
) {
    // Diagram row first, summary list below it, both start-aligned.
    Column(
        modifier = paintedChangedPartReadOnlyData.modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 4.dp, end = 0.dp, top = 0.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Box children stack in call order, so the side silhouette image is drawn first and
            // the part images are laid over it, all anchored at the top start of a fixed 43 by 122
            // dp area.
            Box(
                modifier = Modifier.width(43.dp)
                    .height(122.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.car_left_side),
                    contentDescription = ""
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Front-to-rear order from top to bottom matches the centre column, where the
                    // front markers and front bumper sit above the top view.
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.LEFT_FRONT_FENDER)
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.LEFT_FRONT_DOOR)
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.LEFT_REAR_DOOR)
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.LEFT_REAR_FENDER)
                }
            }
            // Centre strip, 48 dp wide: front markers, front bumper, top view with bonnet, roof
            // and tailboard, rear bumper, then rear markers, stacked top to bottom and centred.
            Column(
                modifier = Modifier.width(48.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The two 9 by 5 dp markers are 24 dp apart and tinted with the helper color,
                    // so they ignore partsMap.
                    Image(
                        painter = painterResource(id = R.drawable.car_front_marker),
                        contentDescription = "",
                        modifier = Modifier.width(9.dp).height(5.dp),
                        colorFilter = ColorFilter.tint(SColor.Global.Helper.helper)
                    )
                    Image(
                        painter = painterResource(id = R.drawable.car_front_marker),
                        contentDescription = "",
                        modifier = Modifier.width(9.dp).height(5.dp),
                        colorFilter = ColorFilter.tint(SColor.Global.Helper.helper)
                    )
                }

                CarPartView(paintedChangedPartReadOnlyData, CarPart.FRONT_BUMPER)

                // The top-view silhouette is drawn first and the three centre parts overlay it
                // from the top centre, 4 dp below the front bumper.
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .width(48.dp)
                        .height(123.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.car_top_view),
                        contentDescription = ""
                    )

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CarPartView(paintedChangedPartReadOnlyData, CarPart.BONNET)
                        CarPartView(paintedChangedPartReadOnlyData, CarPart.ROOF)
                        CarPartView(paintedChangedPartReadOnlyData, CarPart.TAILBOARD)
                    }
                }

                // The rear bumper follows the top-view box, so it appears below the tailboard.
                CarPartView(paintedChangedPartReadOnlyData, CarPart.REAR_BUMPER)

                Row(
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Same marker style as the front pair, using the rear marker drawable.
                    Image(
                        painter = painterResource(id = R.drawable.car_rear_marker),
                        contentDescription = "",
                        modifier = Modifier.width(9.dp).height(5.dp),
                        colorFilter = ColorFilter.tint(SColor.Global.Helper.helper)
                    )
                    Image(
                        painter = painterResource(id = R.drawable.car_rear_marker),
                        contentDescription = "",
                        modifier = Modifier.width(9.dp).height(5.dp),
                        colorFilter = ColorFilter.tint(SColor.Global.Helper.helper)
                    )
                }
            }
            // Mirrors the left block: the parts are anchored top end and right-aligned so they hug
            // the outer edge of the right silhouette.
            Box(
                modifier = Modifier.width(43.dp)
                    .height(122.dp),
                contentAlignment = Alignment.TopEnd
            ) {
                Image(
                    painter = painterResource(id = R.drawable.car_right_side),
                    contentDescription = ""
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.RIGHT_FRONT_FENDER)
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.RIGHT_FRONT_DOOR)
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.RIGHT_REAR_DOOR)
                    CarPartView(paintedChangedPartReadOnlyData, CarPart.RIGHT_REAR_FENDER)
                }
            }
        }

        // Items come out in PartStatus declaration order, one summary block per item, below the
        // diagram.
        buildSummaryItems(paintedChangedPartReadOnlyData).forEach { item ->
            SummaryOfSelectedVehicleBody(item)
        }
    }
}

/**
 * Lays out one summary block: a header with a color swatch and bold title, then either one row per
 * part name or the fixed all-original text.
 */
@Composable
fun SummaryOfSelectedVehicleBody(item: SummaryOfPartsItem) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(bottom = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 7 dp square swatch; it falls back to paletteColor17 whenever the item carries no
            // color.
            Box(
                modifier = Modifier
                    .size(7.dp)
                    .background(item.color ?: paletteColor17)
            )

            Text(
                modifier = Modifier.padding(start = 5.dp),
                text = item.title,
                color = paletteColor11,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // nameList is null for the all-original item, so that item gets no name rows.
        item.nameList?.forEach { name ->
            Row(
                modifier = Modifier.padding(start = 2.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fixed 3 dp circle filled with SColor.Global.transparent that sits before each
                // name.
                Box(
                    modifier = Modifier
                        .size(3.dp)
                        .background(SColor.Global.transparent, CircleShape)
                )
                Row(
                    modifier = Modifier.padding(start = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = name,
                        color = paletteColor11,
                        fontSize = 12.sp
                    )
                }
            }
        }
        // Only the fallback item built by buildSummaryItems sets isOriginal, so this text appears
        // at most once and only when no status item was produced.
        if (item.isOriginal){
            Row(
                modifier = Modifier.padding(start = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.painted_changed_all_original),
                    color = paletteColor11,
                    fontSize = 12.sp
                )
            }
        }
    }
}

// Groups the parts by status; when no part has a non-original status, a single "original" item is returned.
fun buildSummaryItems(data: PaintedChangedPartReadOnlyData): List<SummaryOfPartsItem> {
    // Cleared as soon as any non-original status yields an item; it decides whether the single
    // original item is appended at the end.
    var isAllItemOriginal = true
    val items = arrayListOf<SummaryOfPartsItem>()
    // Iterates every status, so each part in the map is examined once per status value.
    PartStatus.values().forEach { status ->
        var color: Color? = null
        // Names gathered for the current status only, in partsMap iteration order.
        val names = arrayListOf<String>()
        // With a null partsMap no names are ever collected, so the result is just the one original
        // item.
        data.partsMap?.let { partMap ->
            partMap
                .filter { part -> status == part.value.carPartStatus }
                .values
                .toList()
                .forEach { partData ->
                    color = partData.color
                    // A null partName adds an empty name rather than the text "null" or skipping
                    // the entry.
                    names.add(partData.partName.orEmpty())
                }
        }

        // ORIGINAL is never listed by name, even when parts have that status. The swatch color is
        // whichever matching part was seen last. Example: roof and bonnet with non-original status
        // S and doors ORIGINAL give one S item naming roof and bonnet; the doors are dropped and
        // no original item follows.
        if (names.isNotEmpty() && status != PartStatus.ORIGINAL) {
            items.add(
                SummaryOfPartsItem(
                    title = status.title,
                    color = color,
                    nameList = names,
                    isOriginal = false
                )
            )
            // Once any item is added here, the all-original item is not appended, even if other
            // parts are ORIGINAL.
            isAllItemOriginal = false
        }
    }

    // Also true for an empty or null map, or one where every part is ORIGINAL. The result is then
    // exactly one item, with the ORIGINAL title and color and no names.
    if (isAllItemOriginal)
        items.add(
            SummaryOfPartsItem(
                title = PartStatus.ORIGINAL.title,
                color = PartStatus.ORIGINAL.color,
                nameList = null,
                isOriginal = true
            )
        )

    // Never empty: either at least one status item or the single original item.
    return items
}
