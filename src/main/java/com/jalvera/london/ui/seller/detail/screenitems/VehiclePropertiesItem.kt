/*
 * Renders a vehicle's brand as a bold blue heading, followed by its attributes as a bullet chip
 * list, stacked from the top-start of a column. The preview passes one string resource as both the
 * brand and the only attribute. withTestTag marks the parent, the title and the chips so UI tests
 * can find each one.
 */
package com.jalvera.london.ui.seller.detail.screenitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.R
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.london.ui.theme.blue

@Preview
@Composable
fun PreviewVehiclePropertiesItem() {
    VehiclePropertiesItem(
        modifier = Modifier.padding(all = 16.dp),
        brand = stringResource(id = R.string.J2),
        attributes = listOf(stringResource(id = R.string.J2))
    )
}

@Composable
fun VehiclePropertiesItem(
    modifier: Modifier = Modifier,
    brand: String?,
    attributes: List<String>
) {

    Column(
        modifier = modifier
            .withTestTag("vehicle_properties_parent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // When the brand is null, the title Text is skipped and the chips sit at the top of the
        // column.
        brand?.let { title ->
            Text(
                text = title,
                modifier = Modifier.withTestTag("vehicle_properties_title"),
                color = blue,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        BulletTextChipList(
            data = BulletTextChipListData(
                items = attributes,
                chipTextSize = 14.sp
            ).apply {
                // The modifier is set on the data object after it is built, through apply. It adds
                // 4dp of space above the chips and their test tag.
                this.modifier = Modifier
                    .padding(top = 4.dp)
                    .withTestTag("vehicle_properties_chips")
            }
        )
    }
}
