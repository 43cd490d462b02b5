/*
 * Pairs each performance direction (no change, up, down) with the drawable and color resources
 * used to show it.
 */
package com.jalvera.model.report.base.entity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.jalvera.R

enum class PerformanceType(@DrawableRes val drawableRes: Int, @ColorRes val colorRes: Int) {
    NO_CHANGE(R.drawable.p7, R.color.U0),
    UP(R.drawable.G7, R.color.V0),
    DOWN(R.drawable.h7, R.color.n2)
}
