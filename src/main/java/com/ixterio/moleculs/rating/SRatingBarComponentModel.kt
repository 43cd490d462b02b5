package com.ixterio.moleculs.rating

import androidx.compose.ui.Modifier
import com.ixterio.component.base.BaseComponentData

/**
 * Ratings are split as 4.7 -> 4 whole stars, fraction 0.7, 2 quarter steps; quarter steps round
 * down, and negative ratings give negative parts.
 */
abstract class SRatingBarComponentModel (
    override var modifier: Modifier,
    open val average: Double,
) : BaseComponentData(modifier) {
    /** The rounded number of whole stars, i.e. 4.2f -> 4 whole stars **/
    val wholeStars: Int
        get() = average.toInt()

    /** The decimal fraction of the rating, i.e. 4.7f -> 0.7f **/
    val fraction: Double
        get() = average.rem(1)
    /** The number of quarter steps in our decimal fraction (0.75), in this case 3**/
    val quarterSteps: Int
        get() = (fraction / 0.25f).toInt()
}
