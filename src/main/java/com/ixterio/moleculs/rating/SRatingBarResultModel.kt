/*
 * Holds a read-only rating bar's average, optional review text, size and optional score, and turns
 * that score into display text.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.moleculs.rating

import androidx.compose.ui.Modifier
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class SRatingBarResultModel(
    override var modifier: Modifier = Modifier,
    override val average: Double = 0.0,
    val review: String? = null,
    val size: RatingBarSize,
    val score: Double? = null,
) : SRatingBarComponentModel(modifier, average) {

    /**
     * Returns null when score is null; otherwise formats to one decimal with a comma separator and
     * drops a trailing ",0", so 4.0 gives "4" and 3.46 gives "3,5".
     */
    fun formatScore(): String? {
        return score?.run {
            DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale("tr-TR")).apply {
                decimalSeparator = ','
                groupingSeparator = '.'
            }).format(score).replace(",0", "")
        }
    }
}
