/*
 * Shows a centred description above a selectable rating bar and keeps the chosen rating in local
 * Compose state. A tap on the bar goes through onRatingChanged. It reports the value to the
 * model's onRated callback, then stores it, so the bar redraws with the new value.
 */
package com.jalvera.feature.corporaterating.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvera.common.extensions.withTag
import com.ixterio.moleculs.rating.SRatingBar
import com.ixterio.moleculs.rating.SRatingBarSelectModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun RateItem(modifier: Modifier = Modifier, model: RateItemUIModel? = null){
    val isDark = isSystemInDarkTheme()
    // Seeded only on first composition; later changes to model.rate are not read back into this
    // state.
    val rate = remember { mutableDoubleStateOf(model?.rate ?: 0.0) } // 0.0 or rate

    // Keyed on model, so a new model gets a callback that reports to its own onRated.
    val onRateChanged = remember(model) {
        { rateValue: Double -> onRatingChanged(model, rate, rateValue) }
    }

    // Rebuilt on each recomposition, so average reads the current rate value.
    val ratingModel = SRatingBarSelectModel(
        modifier = Modifier.padding(top = 8.dp),
        average = rate.doubleValue,
        onClick = onRateChanged
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isDark) SColor.Jalvera.Dark.Surface.primary() else SColor.Jalvera.Light.Surface.primary())
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = model?.description.orEmpty(),
            modifier = Modifier.withTag("advisor_item_subtitle"),
            color = if (isDark) SColor.Jalvera.Dark.Emphasis.primary() else
                SColor.Jalvera.Light.Emphasis.primary(),
            style = STypography.Surface.primary()
        )
        SRatingBar(ratingModel)
    }
}

private fun onRatingChanged(
    model: RateItemUIModel?,
    rate: MutableDoubleState,
    rateValue: Double
) {
    // If model or onRated is null, only the local rate changes and the bar still moves.
    model?.onRated?.invoke(rateValue)
    rate.doubleValue = rateValue
}
