/*
 * Builds the badge areas shown in phone details with Jetpack Compose: each one lays out optional
 * label text, plus year (SYear) or premium (SPremium) badges and a coloured bar, against the end
 * edge. A null argument skips its part, and a year value of 0 also hides the year badge. The label
 * text in every badge uses the dark or light emphasis colour, following the system theme. Each
 * composable has a 4Legacy function that sets it as the content of a View-based ComposeView.
 */
package com.jalvera.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.ixterio.component.support.premium.SPremium
import com.ixterio.component.support.premium.SPremiumComponentData
import com.ixterio.component.support.year.SYear
import com.ixterio.component.support.year.SYearData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Draws only the label, end-aligned with 16dp end padding. Null text still gives an empty
 * full-width row.
 */
@Composable
fun CorporateBadgeItem(text: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        text?.let {
            Text(
                text = text,
                modifier = Modifier.padding(end = 16.dp),
                color = if (isSystemInDarkTheme()) {
                    SColor.Jalvera.Dark.Emphasis.textColor()
                } else {
                    SColor.Jalvera.Light.Emphasis.textColor()
                },
                style = STypography.Surface.labelStyle(),
            )
        }
    }
}

/**
 * Replaces whatever the ComposeView showed before with the corporate badge for this text.
 */
fun CorporateBadgeItem4Legacy(composeView: ComposeView, text: String?) {
    composeView.setContent {
        CorporateBadgeItem(text)
    }
}

@Composable
fun MaltaBadgeItem(yearData: SYearData?, text: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        text?.let {
            // The end padding depends on whether a year badge follows the text. With
            // yearData.value of 5 the text sits 4dp before the badge. With null yearData or a
            // value of 0 it keeps 16dp from the edge.
            Text(
                text = text,
                modifier = Modifier.padding(end = if (yearData != null && yearData.value != 0) 4.dp else 16.dp),
                color = if (isSystemInDarkTheme()) {
                    SColor.Jalvera.Dark.Emphasis.textColor()
                } else {
                    SColor.Jalvera.Light.Emphasis.textColor()
                },
                style = STypography.Surface.labelStyle(),
            )
        }
        // A year value of 0 means no year badge is shown
        yearData?.let {
            if (it.value != 0) {
                // Writes the 16dp end padding into the caller's SYearData object through its
                // modifier property before SYear reads it, so the passed object is changed on each
                // composition.
                it.apply { modifier = Modifier.padding(end = 16.dp) }
                SYear(it)
            }
        }
    }
}

/**
 * A year value of 0 becomes null before composing. This gives the same layout MaltaBadgeItem
 * already produces for a value of 0.
 */
fun MaltaBadgeItem4Legacy(composeView: ComposeView, yearData: SYearData?, text: String?) {
    composeView.setContent {
        MaltaBadgeItem(
            yearData?.let {
                if (it.value != 0) {
                    it
                } else {
                    null
                }
            },
            text,
        )
    }
}

@Composable
fun PremiumBadgeItem(premiumComponentData: SPremiumComponentData?, yearData: SYearData?, text: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // The 32dp box stacks the bar and the badges in the same space, all aligned centre-end.
        // Children declared later are drawn on top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .wrapContentHeight(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The top padding comes before the height, so this child measures 20dp. Centred in the
            // 32dp box it starts at 6dp, which puts the coloured 8dp strip from 18dp to 26dp.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .height(8.dp)
                    .fillMaxWidth()
                    .background(SColor.Global.premiumBarColor()),
            )
            premiumComponentData?.let {
                // The premium badge moves 40dp from the end when a year badge is also shown,
                // leaving room for the year badge at 16dp. Otherwise it sits 16dp from the end.
                it.apply { modifier = Modifier.padding(end = if (yearData != null && yearData.value != 0) 40.dp else 16.dp) }
                SPremium(it)
            }
            // Drawn after the premium badge, so where the two overlap the year badge is on top.
            yearData?.let {
                if (it.value != 0) {
                    it.apply { modifier = Modifier.padding(end = 16.dp) }
                    SYear(it)
                }
            }
        }
        // The label goes below the 32dp badge box, not beside it as in the row layouts.
        text?.let {
            Text(
                text = text,
                modifier = Modifier.padding(end = 16.dp),
                color = if (isSystemInDarkTheme()) {
                    SColor.Jalvera.Dark.Emphasis.textColor()
                } else {
                    SColor.Jalvera.Light.Emphasis.textColor()
                },
                style = STypography.Surface.labelStyle(),
            )
        }
    }
}

/**
 * Passes yearData unfiltered. PremiumBadgeItem itself skips a year value of 0.
 */
fun PremiumBadgeItem4Legacy(composeView: ComposeView, premiumComponentData: SPremiumComponentData?, yearData: SYearData?, text: String?) {
    composeView.setContent {
        PremiumBadgeItem(premiumComponentData, yearData, text)
    }
}

@Composable
fun ProOrPlusBadgeItem(yearData: SYearData?, text: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .wrapContentHeight(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // With no top padding, this 8dp bar is centred in the 32dp box and spans 12dp to 20dp.
            Box(
                modifier = Modifier
                    .height(8.dp)
                    .fillMaxWidth()
                    .background(SColor.Primitive.proOrPlusBarColor()),
            )
            yearData?.let {
                if (it.value != 0) {
                    it.apply { modifier = Modifier.padding(end = 16.dp) }
                    SYear(it)
                }
            }
        }
        text?.let {
            Text(
                text = text,
                modifier = Modifier.padding(end = 16.dp),
                color = if (isSystemInDarkTheme()) {
                    SColor.Jalvera.Dark.Emphasis.textColor()
                } else {
                    SColor.Jalvera.Light.Emphasis.textColor()
                },
                style = STypography.Surface.labelStyle(),
            )
        }
    }
}

fun ProOrPlusBadgeItem4Legacy(composeView: ComposeView, yearData: SYearData?, text: String?) {
    composeView.setContent {
        // Maps a year value of 0 to null before composing, the same as MaltaBadgeItem4Legacy.
        ProOrPlusBadgeItem(yearData?.let {
            if (it.value != 0) {
                it
            } else {
                null
            }
        }, text)
    }
}
