/*
 * Pairs each add or remove action with string and color resources.
 */
package com.jalvera.model.report.base.entity

import com.jalvera.R

enum class AddRemoveType(val textResource: Int, val colorResource: Int) {
    ADD(R.string.N0, R.color.S),
    REMOVE(R.string.Jy, R.color.n2)
}
