/*
 * Renders a vehicle summary: a header row with an optional image and a bold title, followed by a
 * fixed-height grid of title/description pairs. VehicleInfoItem passes the model's pair list to
 * VerticalPairList, which filters it and draws each remaining pair through VerticalPairView. Image
 * requests carry headers taken from LocalLegacyAppBridge. A null model yields a "-" title and no
 * grid.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.theme.getPaletteColor6
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.LocalLegacyAppBridge

@Composable
fun VehicleInfoItem(
    modifier: Modifier = Modifier,
    model: VehicleInfoItemUIModel? = null
) {
    // Read once at the top so the image request uses the bridge of the current composition.
    val provider = LocalLegacyAppBridge.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image appears only when both model and image are non-null; otherwise the title
            // sits alone at the start of the row.
            model?.image?.let {
                SahiAsyncImage(
                    SahiAsyncImageData(
                        it,
                        null,
                        provider.getHeaders(),
                        contentScale = ContentScale.Crop
                    ).apply {
                        // The size is set after construction through apply, fixing the image at
                        // 40x40 dp.
                        this.modifier = Modifier.size(size = 40.dp)
                    }
                )
            }

            Text(
                text = model?.title ?: "-",
                modifier = Modifier
                    .padding(start = 8.dp),
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                color = getPaletteColor6()
            )
        }
        // A null list passes straight through and draws no grid.
        VerticalPairList(pairUiModelList = model?.pairViewUIModel)
    }
}

@Composable
fun VerticalPairList(
    pairUiModelList: List<VerticalPairUIModel>?,
    columns: Int = 4,
    itemSpace: Dp = 8.dp,
) {
    // Only pairs that have a title are shown
    pairUiModelList?.filter { it.title.isNullOrEmpty().not() }?.let {
        // The height is fixed at 85 dp, so rows beyond it scroll inside the grid. With 4 columns
        // and 6 titled pairs, items fill as 4 then 2.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.height(85.dp),
            verticalArrangement = Arrangement.spacedBy(itemSpace),
            horizontalArrangement = Arrangement.spacedBy(itemSpace),
            content = {
                items(it) { pair ->
                    VerticalPairView(model = pair)
                }
            }
        )
    }
}

@Composable
fun VerticalPairView(
    model: VerticalPairUIModel?
) {
    // A null pair emits nothing at all.
    model?.let {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Pairs reaching here from VerticalPairList always have a non-empty title, so this
            // check matters only for direct callers.
            it.title?.let { titleName ->
                Text(
                    text = titleName,
                    fontSize = 12.sp,
                    color = getPaletteColor15(),
                )
            }
            // A null description becomes an empty string, so the bold line is always emitted.
            Text(
                text = it.description.orEmpty(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = getPaletteColor6()
            )
        }
    }
}
