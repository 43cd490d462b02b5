/*
 * Holds one composable label lambda, created once, that draws the buy-now text in the accent
 * colour and the button style.
 */
package com.jalvera.classifieddetail.ui.offer.item.pgproductprice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.classifieddetail.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * The buy button's label of OfferPGProductPriceTextItem, held as one shared instance.
 */
internal object OfferPGProductPriceTextItemSingletons1 {
    /**
     * Initialised once with the object, so every caller gets this same lambda instance.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.buy_now),
            color = SColor.Primitive.accent(),
            style = STypography.Surface.button()
        )
    }
}
