/*
 * Draws a corporate header with four parts, all aligned to the end. A 6 dp stripe runs across the
 * width. A premium badge may sit on the stripe. A year badge appears at the right end when a start
 * year can be read. The corporate name goes underneath. The system theme is read once and picks
 * the dark or light palette for the background and the name colour. A null isPro is treated the
 * same as false, and a null corporateName renders as empty text.
 */
package com.jalvera.feature.corporaterating.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.component.support.premium.SPremium
import com.ixterio.component.support.premium.SPremiumOfficeData
import com.ixterio.component.support.year.SYear
import com.ixterio.component.support.year.SYearData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun BadgeItem(
    modifier: Modifier = Modifier,
    corporateName: String?,
    startDate: String?,
    isPro: Boolean?
) {
    // Only the background and the name colour follow this flag; the stripe colours do not depend
    // on it.
    val isDarkTheme = isSystemInDarkTheme()
    val bgColor =
        if (isDarkTheme) SColor.Jalvera.Dark.Surface.getColor() else SColor.Jalvera.Light.Surface.getColor()
    // The background sits outside the caller's modifier, so any padding passed in is also painted
    // with the surface colour.
    Column(
        modifier = Modifier
            .background(bgColor)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // The year badge is laid over the divider, which carries the optional premium badge
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.CenterEnd,
            content = {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.BottomEnd,
                    content = {
                        HorizontalDivider(
                            color = if (isPro == true) {
                                // Pro entries get the Global colour for the stripe in both themes.
                                SColor.Global.getColor()
                            } else {
                                // Non-pro entries use the light palette's border colour, in dark
                                // theme as well.
                                SColor.Jalvera.Light.Surface.getBorder()
                            },
                            thickness = 6.dp
                        )
                        if (isPro == true) {
                            // The premium badge is placed at the right end of the stripe. Its 32
                            // dp end padding keeps it further from the edge than the year badge,
                            // which uses 8 dp.
                            Box(
                                modifier = Modifier,
                                contentAlignment = Alignment.CenterEnd,
                                content = {
                                    SPremium(
                                        data = SPremiumOfficeData(
                                            modifier = Modifier.padding(
                                                start = 0.dp, top = 0.dp, end = 32.dp, bottom = 0.dp
                                            )
                                        )
                                    )
                                }
                            )
                        }
                    }
                )

                startDate?.toIntOrNull()?.let {
                    // The year badge shows only when startDate parses as an integer. A null, empty
                    // or non-numeric value hides it without an error. Note that it uses a fresh
                    // modifier rather than the caller's one.
                    SYear(
                        data = SYearData(
                            modifier = Modifier.padding(
                                start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp
                            ),
                            value = it
                        )
                    )
                }
            }
        )

        // The name sits below the stripe row with 12 dp end padding. Because of orEmpty(), a null
        // name still produces a Text, just with no characters.
        Text(
            modifier = Modifier.padding(
                start = 0.dp, top = 0.dp, end = 12.dp, bottom = 0.dp
            ),
            text = corporateName.orEmpty(),
            color = if (isDarkTheme) {
                SColor.Jalvera.Dark.Emphasis.getColor()
            } else {
                SColor.Jalvera.Light.Emphasis.getColor()
            },
            style = STypography.Surface.getTitleSmall()
        )
    }
}
