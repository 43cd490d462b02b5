/*
 * Orders the seller report steps and colours each one by whether it is the current one.
 */
package com.jalvera.model.report.base.entity

import android.os.Parcelable
import com.jalvera.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SellerReportStateType : Parcelable {

    BASIC,
    ADDRESS,
    OTHER;

    fun getInfoTextColor(state: SellerReportStateType): Int {
        return if (state == this) R.color.V0 else R.color.s1
    }

    fun getNumericColor(state: SellerReportStateType): Int {
        return if (state == this) R.color.H2 else R.color.s1
    }

    /**
     * Compares declaration order: OTHER.successVisibility(BASIC) is true since 0 < 2, while
     * BASIC.successVisibility(OTHER) is false.
     */
    fun successVisibility(state: SellerReportStateType) = state.ordinal < ordinal
}
