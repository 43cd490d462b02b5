/*
 * Price-change direction; each constant's value repeats its own name as a string.
 */
package com.jalvera.model.classifieds.response

enum class ClassifiedPriceTrend(val value: String) {
    UP("UP"),
    DOWN("DOWN"),
    NONE("NONE")
}
