/*
 * Keeps ready-made composable lambdas for the country-wide vehicle market screen: a two-drop-down
 * filter row, an info card, a title, numbered vehicle rows, a section header and the screen body.
 * The values build on each other: infoCardItem passes infoTextCardContent as its Card content, and
 * screenContent stacks the header, filter and list composables. The item lambdas take a
 * LazyItemScope receiver, so they are meant as lazy list item content, and vehiclePositionItem
 * also takes the item index. Every callback here, from the drop-down actions to the header click,
 * is an empty lambda.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.data.provehicle.remote.response.FilterItem
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.components.vehicleposition.VehiclePositionUIModel
import com.jalvera.feature.provehicle.components.vehicleposition.VehicleSelectionItem
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.DropDownBoxItem
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.DropDownBoxItemUIModel
import com.ixterio.theme.SColor

/**
 * Each property is a val on an object, so it is created once, when the object is first used, and
 * the same lambda instance is handed out on every later read.
 */
object ComposableSingletonsCountryWideVehicleMarketScreenKt {

    // Two sort drop-downs separated by a thin vertical divider
    val filterRowCardContent: @Composable ColumnScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Both drop-downs use weight(1f), so they split the row width left over after the 1dp
            // divider into two equal halves.
            DropDownBoxItem(
                Modifier.padding(8.dp).weight(1f),
                DropDownBoxItemUIModel(FilterItem("Period", null, null), onAction = {})
            )
            // The divider is 1dp wide and 16dp tall, and the row's CenterVertically alignment
            // keeps it centred against the taller drop-downs.
            Box(
                Modifier
                    .width(1.dp)
                    .height(16.dp)
                    .background(SColor.Alpha.Black.divider)
            )
            DropDownBoxItem(
                Modifier.padding(8.dp).weight(1f),
                DropDownBoxItemUIModel(
                    FilterItem("G\u00f6r\u00fcnt\u00fclenme Say\u0131s\u0131na G\u00f6re", null, null),
                    onAction = {}
                )
            )
        }
    }

    /**
     * Its ColumnScope receiver matches Card's content parameter, which lets infoCardItem pass it
     * in directly.
     */
    val infoTextCardContent: @Composable ColumnScope.() -> Unit = {
        Text(
            stringResource(R.string.country_wide_info),
            Modifier.padding(16.dp),
            color = SColor.Global.textPrimary
        )
    }

    /**
     * The background is applied before the padding, so the background colour also fills the 16dp
     * margin around the card, while the card's own surface colour shows inside.
     */
    val infoCardItem: @Composable LazyItemScope.() -> Unit = {
        Card(
            modifier = Modifier
                .background(SColor.Primitive.background)
                .padding(16.dp),
            shape = RoundedCornerShape(4.dp),
            colors = CardDefaults.cardColors(containerColor = SColor.Global.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            content = infoTextCardContent
        )
    }

    /**
     * This item draws nothing.
     */
    val emptyItem: @Composable LazyItemScope.() -> Unit = {
    }

    /**
     * The title is 16sp bold with no modifier, so it gets no padding of its own.
     */
    val topSeriesTitleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "BMW en \u00e7ok g\u00f6r\u00fcnt\u00fclenen 10 seri",
            color = SColor.Global.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }

    // Rows are numbered from 1
    val vehiclePositionItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
        VehicleSelectionItem(
            uiModel = VehiclePositionUIModel(index + 1, null, "", "BWM 1 Serisi, 116d Sport Line")
        )
    }

    /**
     * There is no receiver here, so this can be called outside a lazy list scope.
     */
    val sectionHeader: @Composable () -> Unit = {
        SectionHeader(stringResource(R.string.country_wide_section_title), {})
    }

    /**
     * The padding from the caller is applied to the whole Column, and the three sections then draw
     * from top to bottom in call order.
     */
    val screenContent: @Composable (PaddingValues) -> Unit = {
        Column(Modifier.padding(it)) {
            CountryWideHeaderContent()
            CountryWideFilterContent()
            CountryWideListContent()
        }
    }
}
