/*
 * Builds one fixed report-card grid cell with the same shape as ReportCardLambda1, but with a
 * title-cased heading and the negative caption colour.
 */
package com.jalvera.feature.provehicle.components.common

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.ixterio.theme.SColor
import java.text.DecimalFormat

internal object ReportCardLambda2 {

    /**
     * DecimalFormat follows the default locale, so a fractional value would use that locale's
     * decimal separator; 9.0f still gives "9".
     */
    val item: @Composable (LazyGridItemScope.() -> Unit) = {
        val percentageText = DecimalFormat("0.#").format(9.0f)
        ReportCardItem(
            title = "Kategorilere Gore Ilan Sayisi",
            value = percentageText,
            valueSuffix = "ilan",
            caption = "daha az",
            captionColor = SColor.Primitive.negative(),
            onClick = {},
        )
    }

}
