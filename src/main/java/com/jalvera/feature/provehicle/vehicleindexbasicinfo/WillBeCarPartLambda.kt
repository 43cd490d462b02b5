/*
 * Holds a composable that shows the will-be-car-part message as centered text inside a full-width
 * column.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.feature.provehicle.R

object WillBeCarPartLambda {

    /**
     * Padding comes before fillMaxWidth, so the column takes the full width and its content gets
     * that width minus the 12 dp side insets. The 17 dp top and 9 dp bottom insets are uneven.
     * Center vertical arrangement only has an effect if the parent gives the column more height
     * than its one child needs.
     */
    val renderWillBeCarPartText: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(start = 12.dp, top = 17.dp, end = 12.dp, bottom = 9.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            val stringResource = stringResource(
                R.string.will_be_car_part_text
            )
            // The text adds its own 8 dp horizontal inset, which puts it 20 dp from each edge.
            // TextAlign.Center centers each wrapped line, while CenterHorizontally centers the
            // text box itself.
            Text(
                stringResource,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = paletteColor11,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
