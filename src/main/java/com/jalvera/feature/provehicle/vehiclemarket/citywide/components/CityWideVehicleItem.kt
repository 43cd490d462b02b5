/*
 * Renders a white card with a bold one-line title, a one-line description and one row per list
 * item, colouring both texts black only when the model is explicitly active. CityWideVehicleItem
 * hands its content to RectCard, which stacks it in a padded column. The preview shows three
 * cards: an inactive one with a single row, an inactive one with two rows and an active one.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.orNull
import com.jalvera.common.extensions.setTestTag
import com.ixterio.theme.SColor

/**
 * Draws nothing when uiModel is null, and a null items list gives a card holding only its title
 * and description.
 */
@Composable
fun CityWideVehicleItem(modifier: Modifier = Modifier, uiModel: CityWideVehicleItemUIModel?) {
    uiModel?.let {
        // The test tag goes onto the caller's modifier, and RectCard then adds fillMaxWidth to
        // that same chain.
        RectCard(modifier = modifier.setTestTag("city_wide_vehicle_item_parent")) {
            // Because the check is isActive == true, both null and false pick the inactive colour,
            // and the description below uses the same rule.
            Text(
                text = uiModel.title.orNull(),
                modifier = Modifier.setTestTag("city_wide_vehicle_item_title"),
                color = if (uiModel.isActive == true) SColor.Global.black else SColor.Alpha.Black.inactive,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            Text(
                text = uiModel.desc.orNull(),
                modifier = Modifier.setTestTag("city_wide_vehicle_item_desc"),
                color = if (uiModel.isActive == true) SColor.Global.black else SColor.Alpha.Black.inactive,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1
            )
            // Each row gets its 1-based position as its count
            uiModel.items?.mapIndexed { index, item ->
                CityWideVehicleListItem(
                    modifier = Modifier.padding(top = 16.dp),
                    model = item.copy(count = index.inc().toString())
                )
            }
        }
    }
}

/**
 * Shared card shell with full width, 4dp rounded corners, a white container and no elevation
 * unless one is passed. Its content sits inside 16dp of padding.
 */
@Composable
fun RectCard(
    modifier: Modifier = Modifier,
    elevation: CardElevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = SColor.Global.white),
        elevation = elevation
    ) {
        // Column places the title, the description and the rows one under another, in the order
        // the content lambda emits them.
        Column(modifier = Modifier.padding(16.dp)) {
            content()
        }
    }
}

/**
 * The count values set in these models are replaced by row positions when drawn, so the two-row
 * models show 1 and 2, not 2 and 3.
 */
@Preview
@Composable
private fun PreviewCityCityWideVehicleItem() {
    // Inactive model with one row, which shows count 1 although 2 is given.
    val singleItemModel = CityWideVehicleItemUIModel(
        title = "Canlı Gösterim Araç Listesi",
        desc = "Araçlarınızı profesyonel ekibimiz canlıya alsın",
        isActive = false,
        items = listOf(
            CityWideVehicleListItemUIModel(
                title = "Kiralık Araçlar",
                image = null,
                isActive = null,
                type = null,
                count = "2"
            )
        )
    )
    // Inactive model with two rows, so the top padding on each row separates them from the texts
    // and from each other.
    val twoItemsModel = CityWideVehicleItemUIModel(
        title = "Canlı Gösterim Araç Listesi",
        desc = "Araçlarınızı profesyonel ekibimiz canlıya alsın",
        isActive = false,
        items = listOf(
            CityWideVehicleListItemUIModel(
                title = "Kiralık Araçlar",
                image = null,
                isActive = null,
                type = null,
                count = "2"
            ),
            CityWideVehicleListItemUIModel(
                title = "Deneme Hizmet Satırı",
                image = null,
                isActive = null,
                type = null,
                count = "3"
            )
        )
    )
    // Same rows as twoItemsModel but active, so the title and description use the black colour.
    val activeModel = CityWideVehicleItemUIModel(
        title = "Canlı Gösterim Araç Listesi",
        desc = "Araçlarınızı profesyonel ekibimiz canlıya alsın",
        isActive = true,
        items = listOf(
            CityWideVehicleListItemUIModel(
                title = "Kiralık Araçlar",
                image = null,
                isActive = null,
                type = null,
                count = "2"
            ),
            CityWideVehicleListItemUIModel(
                title = "Deneme Hizmet Satırı",
                image = null,
                isActive = null,
                type = null,
                count = "3"
            )
        )
    )
    // Stacks the three cards so that row count and active state can be compared in a single
    // preview.
    LazyColumn {
        item { CityWideVehicleItem(uiModel = singleItemModel) }
        item { CityWideVehicleItem(uiModel = twoItemsModel) }
        item { CityWideVehicleItem(uiModel = activeModel) }
    }
}
