/*
 * Draws the top app bar title as a white, medium-weight 18sp line in a column aligned to the top
 * and start, and adds a smaller 16sp line with the formatted element count under it.
 */
package com.jalvera.london.ui.buynow.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.jalvera.london.R

@Composable
internal fun BuyNowListTopAppBarTitle(title: String, totalElements: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One line with an ellipsis cuts a long title short instead of wrapping it.
        Text(
            text = title,
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The count line shows only for a positive total, so zero or a negative count leaves the
        // title alone.
        if (totalElements > 0) {
            Text(
                text = stringResource(id = R.string.buy_now_list_total_elements, totalElements),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
