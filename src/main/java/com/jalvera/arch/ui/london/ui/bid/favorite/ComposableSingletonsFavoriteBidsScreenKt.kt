/*
 * Holds three reusable composable item lambdas for a lazy list: a disclaimer banner, a thin
 * divider, and an empty-state block that pairs the same disclaimer with a title and message. Each
 * lambda is stored once as a value, so every use passes the same instance, and none keeps state or
 * needs a call order.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.jalvera.R
import com.jalvera.arch.ui.london.ui.customviews.disclaimer.TopDisclaimerItem
import com.jalvera.arch.ui.london.ui.customviews.emptystate.EmptyStateMessage

internal object ComposableSingletonsFavoriteBidsScreenKt {
    /**
     * Pads only the top, by 8dp, so the banner lines up horizontally with the list rows.
     */
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        TopDisclaimerItem(
            message = "Satış süreci tamamlanan araçlar listeden kaldırılacaktır.",
            modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
        )
    }

    /**
     * Uses a 0.5dp line with its color taken from resource d1.
     */
    val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            thickness = 0.5.dp,
            color = colorResource(id = R.color.d1),
        )
    }

    // Shown when the favorites list is empty
    val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.fillParentMaxSize(fraction = 1f),
        ) {
            // The column's fillParentMaxSize(1f) makes this item fill the whole list viewport, and
            // here the disclaimer gets 8dp on every side at full width, unlike lambda-1.
            TopDisclaimerItem(
                message = "Satış süreci tamamlanan araçlar listeden kaldırılacaktır.",
                modifier = Modifier
                    .padding(8.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
            )
            // Sits below the disclaimer, and the column's Center arrangement centers both
            // vertically within the parent-sized item.
            EmptyStateMessage(
                title = "Henüz favori aracınız bulunmuyor",
                message = "Favorilerinize araç eklediğinizde bu sayfada görüntüleyebileceksiniz.",
            )
        }
    }
}
