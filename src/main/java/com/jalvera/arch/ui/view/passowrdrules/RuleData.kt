/*
 * Pairs a drawable resource id with a color resource id for one rule state.
 */
package com.jalvera.arch.ui.view.passowrdrules

data class RuleData(
    val icon: Int,
    val color: Int
)
