/*
 * Describes the back icon of the pro top app bar: a drawable that defaults to the back icon, an
 * optional tag and a click callback.
 */
package com.jalvera.feature.provehicle.components.protopappbar

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import com.jalvera.feature.provehicle.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties below.
 */
@Parcelize
data class ProTopAppBarBackData(
    val iconRes: Int? = R.drawable.ic_back,
    val iconTag: String? = null,
    val iconClicked: () -> Unit
) : BaseComponentData(), Parcelable
