/*
 * Links each report color to a color resource id; as a Parcelable enum, a value can be passed in
 * bundles.
 */
package com.jalvera.model.report.persuasions.buyer.response

import android.os.Parcelable

import com.jalvera.R

import kotlinx.parcelize.Parcelize

@Parcelize
enum class RealEstateReportColor(val colorRes: Int) : Parcelable {
    BLUE(colorRes = R.color.W0),
    RED(colorRes = R.color.T0),
    ORANGE(colorRes = R.color.Q1),
    GREEN(colorRes = R.color.v2)
}
