/*
 * Builds one fixed report-card grid cell with its own title and suffix, a different caption text
 * and the positive caption colour, all passed to ReportCardItem.
 */
package com.jalvera.feature.provehicle.components.common

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.ixterio.theme.SColor
import java.text.DecimalFormat

internal object ReportCardLambda5 {

    /**
     * The lambda's receiver is LazyGridItemScope, so it is meant to be used as a lazy grid item's
     * content; 9.0f formats to "9".
     */
    val item: @Composable (LazyGridItemScope.() -> Unit) = {
        val percentageText = DecimalFormat("0.#").format(9.0f)
        ReportCardItem(
            title = "Favoriye Alinma Raporu",
            value = percentageText,
            valueSuffix = "favoriye alinma",
            caption = "daha fazla",
            captionColor = SColor.Primitive.positive(),
            onClick = {},
        )
    }

}
