/*
 * Holds one composable lambda, created once, that draws only a bottom sheet drag handle.
 */
package com.jalvera.feature.offer.detail.flow.components

import androidx.compose.runtime.Composable
import com.jalvera.common.feature.bottomsheet.BottomSheetDragHandle

@Suppress("all")
internal object TitleContentBottomSheetSingletons {
    /**
     * Read as a plain field, with no getter.
     */
    @JvmField
    val titleContentSheetLambda: @Composable () -> Unit = {
        BottomSheetDragHandle()
    }
}
