/*
 * Draws a centred horizontal legend of four part statuses, each a 14dp colour square followed by
 * its label. paintedDamagedPartStatusNameSection builds pairs of colour and string resource, and
 * passes each pair to the private PaintedDamagedPartStatusName row. When isUseNewColor is true,
 * the second to fourth squares take SColor.Primitive colours; otherwise they take theme colours.
 * The first square always uses getThemeColor27, whatever the flag.
 */
package com.jalvera.sahibindenx.ui.london.otobid.item.paintedchangedselection.namesection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixterio.legacy.components.theme.getThemeColor18
import com.ixterio.legacy.components.theme.getThemeColor27
import com.ixterio.legacy.components.theme.getThemeColor29
import com.ixterio.legacy.components.theme.getThemeColor30
import com.ixterio.legacy.components.theme.getThemeColor31
import com.ixterio.legacy.library.R
import com.ixterio.theme.SColor

@Composable
private fun PaintedDamagedPartStatusName(
    color: Color,
    text: String?,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A Spacer with a background serves as the colour square; equal width and height keep it
        // 14 by 14 dp.
        Spacer(
            modifier = Modifier
                .width(14.dp)
                .height(14.dp)
                .background(color)
        )
        // Null text becomes an empty string, so the square still shows without a label; the text
        // colour stays the same theme colour whatever the square's colour.
        Text(
            text = text ?: "",
            color = getThemeColor18(),
            fontSize = 12.sp,
        )
    }
}

@Composable
fun paintedDamagedPartStatusNameSection(
    isUseNewColor: Boolean
) {
    // Full width with centred horizontal alignment keeps the legend row centred across the
    // available width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Entries sit 20dp apart, with 16dp of padding above the row and 15dp below.
        Row(
            modifier = Modifier.padding(top = 16.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Legend entries: colour and label resource of each part status
            for (pair in listOf(
                getThemeColor27() to R.string.part_status_first,
                (if (isUseNewColor) SColor.Primitive.partStatusSecondColor() else getThemeColor29()) to R.string.part_status_second,
                (if (isUseNewColor) SColor.Primitive.partStatusThirdColor() else getThemeColor30()) to R.string.part_status_third,
                (if (isUseNewColor) SColor.Primitive.partStatusFourthColor() else getThemeColor31()) to R.string.part_status_fourth
            )) {
                // stringResource resolves the label during composition, so the text follows the
                // current locale's resources.
                PaintedDamagedPartStatusName(
                    color = pair.first,
                    text = stringResource(pair.second)
                )
            }
        }
    }
}
