/*
 * Builds one fixed report-card grid cell with a fractional constant, its own suffix and caption
 * text, and the positive caption colour.
 */
package com.jalvera.feature.provehicle.components.common

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.ixterio.theme.SColor
import java.text.DecimalFormat

internal object ReportCardLambda6 {

    /**
     * 113.6f is stored as a float slightly below 113.6, and "0.#" rounds it to one fraction digit,
     * giving "113.6".
     */
    val item: @Composable (LazyGridItemScope.() -> Unit) = {
        val percentageText = DecimalFormat("0.#").format(113.6f)
        ReportCardItem(
            title = "Kategorilere gore ilan sayisi",
            value = percentageText,
            valueSuffix = "dakika",
            caption = "daha hizli",
            captionColor = SColor.Primitive.positive(),
            onClick = {},
        )
    }

}
