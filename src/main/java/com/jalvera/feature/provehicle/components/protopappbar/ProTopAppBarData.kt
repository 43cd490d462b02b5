package com.jalvera.feature.provehicle.components.protopappbar

import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Filter states hold the texts shown on the two filter cells, and a click hands the cell's text
 * back. The filter area is shown unless a caller turns it off.
 */
@Parcelize
data class ProTopAppBarData(
    val title: String?,
    val backData: ProTopAppBarBackData? = null,
    val firstFilter: @RawValue MutableState<String>,
    val secondFilter: @RawValue MutableState<String>,
    val isFilterAreaShowing: Boolean = true,
    val onClickFirstFilter: (String) -> Unit,
    val onClickSecondFilter: (String) -> Unit
) : BaseComponentData(), Parcelable
