/*
 * Builds one fixed report-card grid cell that repeats the ReportCardLambda1 title and value but
 * uses another suffix and the positive caption colour.
 */
package com.jalvera.feature.provehicle.components.common

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.ixterio.theme.SColor
import java.text.DecimalFormat

internal object ReportCardLambda4 {

    /**
     * 9.0f formats to "9" because "0.#" omits a fraction digit that is zero.
     */
    val item: @Composable (LazyGridItemScope.() -> Unit) = {
        val percentageText = DecimalFormat("0.#").format(9.0f)
        ReportCardItem(
            title = "Kategorilere gore ilan sayisi",
            value = percentageText,
            valueSuffix = "gun",
            caption = "daha az",
            captionColor = SColor.Primitive.positive(),
            onClick = {},
        )
    }

}
