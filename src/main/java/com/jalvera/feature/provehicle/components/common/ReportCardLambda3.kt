/*
 * Builds one fixed report-card grid cell that shows a fractional constant with its own title and
 * suffix, using the negative caption colour.
 */
package com.jalvera.feature.provehicle.components.common

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.ixterio.theme.SColor
import java.text.DecimalFormat

internal object ReportCardLambda3 {

    /**
     * "0.#" keeps at most one fraction digit, so 25.5f gives "25.5", or "25,5" where the default
     * locale uses a comma.
     */
    val item: @Composable (LazyGridItemScope.() -> Unit) = {
        val percentageText = DecimalFormat("0.#").format(25.5f)
        ReportCardItem(
            title = "Ilan Basina Goruntulenme Sayisi",
            value = percentageText,
            valueSuffix = "goruntulenme",
            caption = "daha az",
            captionColor = SColor.Primitive.negative(),
            onClick = {},
        )
    }

}
