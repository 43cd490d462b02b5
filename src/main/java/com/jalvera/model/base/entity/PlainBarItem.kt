package com.jalvera.model.base.entity

/**
 * Data class for each bar view item.
 *
 * @property title title option that is displayed in the bar view
 * @property value the numeric value of the bar item
 * @property percentage the percentage of the bar item
 * @property valueString the string value of the bar item
 * @property border border value of the bar item
 */
data class PlainBarItem(var title: String? = null, var value: Double? = null, var percentage: Double = 0.0, var valueString: String? = null, var border: Int = 0) {
    /**
     * Leaves percentage at 0.0, valueString null and border 0; percentage is never derived from d
     * here.
     */
    constructor(title: String, d: Double) : this(title, d, 0.0, null, 0)
    /**
     * Same as the primary constructor with percentage fixed at 0.0.
     */
    constructor(title: String, d: Double, valueString: String?, border: Int) : this(title, d, 0.0, valueString, border)
}
