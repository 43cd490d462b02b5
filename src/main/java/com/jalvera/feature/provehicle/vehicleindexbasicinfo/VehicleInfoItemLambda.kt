/*
 * Builds a fixed sample VehicleInfoItem for a lazy list item: a white block with 16 dp padding, a
 * title, an image string and seven key-value rows. Every text, including each key and value, is
 * read from the one shared CommonR.string.placeholder_text resource, so the rows differ only in
 * which side is null.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.feature.R as CommonR

object VehicleInfoItemLambda {

    /**
     * Because background comes before padding in the modifier chain, the white fill covers the
     * whole padded area and the content sits 16 dp inside it. The list passes the two partial rows
     * first and then five complete pairs, and the status string is what the model receives as its
     * image argument. All strings are read during composition, so they follow the current locale.
     */
    val RenderVehicleInfoItemLambda: @Composable LazyItemScope.() -> Unit =
        {
            val modifier = Modifier
                .background(color = Color.White)
                .padding(
                    16.dp
                )
            val title = stringResource(CommonR.string.placeholder_text)
            val status = stringResource(CommonR.string.placeholder_text)
            // Sample rows: one without a key, one without a value, then full pairs
            val valueOnly = VerticalPairUIModel(
                null,
                stringResource(CommonR.string.placeholder_text)
            )
            val keyOnly = VerticalPairUIModel(
                stringResource(CommonR.string.placeholder_text),
                null
            )
            val pairs = listOf(
                valueOnly,
                keyOnly,
                VerticalPairUIModel(
                    stringResource(CommonR.string.placeholder_text),
                    stringResource(CommonR.string.placeholder_text)
                ),
                VerticalPairUIModel(
                    stringResource(CommonR.string.placeholder_text),
                    stringResource(CommonR.string.placeholder_text)
                ),
                VerticalPairUIModel(
                    stringResource(CommonR.string.placeholder_text),
                    stringResource(CommonR.string.placeholder_text)
                ),
                VerticalPairUIModel(
                    stringResource(CommonR.string.placeholder_text),
                    stringResource(CommonR.string.placeholder_text)
                ),
                VerticalPairUIModel(
                    stringResource(CommonR.string.placeholder_text),
                    stringResource(CommonR.string.placeholder_text)
                )
            )
            VehicleInfoItem(
                modifier = modifier,
                model = VehicleInfoItemUIModel(
                    title = title,
                    image = status,
                    pairViewUIModel = pairs
                )
            )
        }
}
