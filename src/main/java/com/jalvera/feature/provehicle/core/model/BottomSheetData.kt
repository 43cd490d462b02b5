/*
 * Carries a bottom sheet's two filter lists as Compose MutableState, so edits reach their readers,
 * plus optional titles and a second-filter clearing flag.
 */
package com.jalvera.feature.provehicle.core.model

import androidx.compose.runtime.MutableState

data class BottomSheetData(
    val filterFirstBottomSheetList: MutableState<List<BottomSheetItem>>,
    val filterSecondBottomSheetList: MutableState<List<BottomSheetItem>>,
    val firstFilterBottomSheetTitle: String? = null,
    val secondFilterBottomSheetTitle: String? = null,
    val isClearSecondFilterWhenSelectedFirstFilter: Boolean = false
)
