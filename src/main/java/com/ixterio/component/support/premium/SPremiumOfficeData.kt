/*
 * Premium badge data whose title is the office string; unlike the gallery variant, it also
 * forwards its modifier to the base constructor.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.support.premium

import androidx.annotation.StringRes
import androidx.compose.ui.Modifier

import com.ixterio.R

import kotlinx.parcelize.Parcelize

@Parcelize
class SPremiumOfficeData(
    override var modifier: Modifier = Modifier,
) : SPremiumComponentData(modifier) {

    override val titleResId: Int
        @StringRes
        get() = R.string.premium_office

}
