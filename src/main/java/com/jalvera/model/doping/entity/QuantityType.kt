/*
 * Lists the units a quantity is counted in, each with a string resource for its label.
 */
package com.jalvera.model.doping.entity

import android.os.Parcelable

import androidx.annotation.StringRes

import com.jalvera.R

import kotlinx.parcelize.Parcelize

@Parcelize
enum class QuantityType(@StringRes val labelResId: Int) : Parcelable {
    item(R.string.Fw),
    week(R.string.Gw)
}
