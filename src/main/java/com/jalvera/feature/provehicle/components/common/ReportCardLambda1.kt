/*
 * Builds one fixed report-card grid cell by passing a formatted constant, labels and the negative
 * caption colour to ReportCardItem.
 */
package com.jalvera.feature.provehicle.components.common

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.ixterio.theme.SColor
import java.text.DecimalFormat

internal object ReportCardLambda1 {

    /**
     * The "0.#" pattern drops a zero fraction digit, so 9.0f renders as "9" rather than "9.0".
     */
    val item: @Composable (LazyGridItemScope.() -> Unit) = {
        val percentageText = DecimalFormat("0.#").format(9.0f)
        ReportCardItem(
            title = "Kategorilere gore ilan sayisi",
            value = percentageText,
            valueSuffix = "ilan",
            caption = "daha az",
            captionColor = SColor.Primitive.negative(),
            onClick = {},
        )
    }

}
