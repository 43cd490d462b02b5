/*
 * Maps each store product tier to an optional display string resource and a color resource.
 */
package com.jalvera.model.account.myinfo.entity

import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.jalvera.R

import kotlinx.parcelize.Parcelize

@Parcelize
enum class StoreProductType(@StringRes val stringResource: Int?, @ColorRes val colorResource: Int) : Parcelable {
    MALTA(R.string.CD, R.color.k1),
    PRO(R.string.ED, R.color.k1),
    PRO_PLUS(R.string.FD, R.color.k1),
    PREMIUM(R.string.DD, R.color.w2),
    /**
     * Two constants carry no string resource, so code reading stringResource must handle null.
     */
    DTYPEA(null, R.color.w2),
    DTYPEB(null, R.color.w2)
}
