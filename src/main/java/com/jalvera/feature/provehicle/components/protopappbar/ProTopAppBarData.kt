package com.jalvera.feature.provehicle.components.protopappbar

import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Filter states are typed MutableState of star, so the click callbacks get them back untyped. The
 * filter area is shown unless a caller turns it off.
 */
@Parcelize
data class ProTopAppBarData(
    val title: String?,
    val backData: ProTopAppBarBackData? = null,
    val firstFilter: MutableState<*>,
    val secondFilter: MutableState<*>,
    val isFilterAreaShowing: Boolean = true,
    val onClickFirstFilter: (MutableState<*>) -> Unit,
    val onClickSecondFilter: (MutableState<*>) -> Unit
) : BaseComponentData(), Parcelable
