/*
 * Orders the steps of a real estate report flow and picks colours for each step.
 */
package com.jalvera.model.report.base.entity

import com.jalvera.R

enum class RealEstateStateType {

    NOTICE,
    PHOTO,
    OTHER;

    fun getInfoTextColor(state: RealEstateStateType): Int {
        return if (state == this) R.color.V0 else R.color.s1
    }

    fun getNumericColor(state: RealEstateStateType): Int {
        return if (state == this) R.color.H2 else R.color.s1
    }

    /**
     * Reordering the entries changes which steps count as passed.
     */
    fun successVisibility(state: RealEstateStateType) = state.ordinal < ordinal
}
