/*
 * Turns the sheet's Compose-observed currentValue into a flow and feeds its values to
 * ModalSheetStateCollector, suspending while it collects.
 */
package com.jalvera.classifieddetail.ui

import android.app.Activity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalvera.common.bridge.LegacyAppNavigatorProvider

@OptIn(ExperimentalMaterialApi::class)
suspend fun ObserveModalSheetState(
    bottomSheetState: ModalBottomSheetState,
    viewModel: ClassifiedDetailViewModel,
    navigator: LegacyAppNavigatorProvider,
    activity: Activity,
    controller: SoftwareKeyboardController?
) {

    // snapshotFlow re-reads currentValue when snapshot state changes and emits only when it
    // differs from the previous value, so each closing yields one Hidden.
    snapshotFlow { bottomSheetState.currentValue }.collect(
        ModalSheetStateCollector(
            viewModel,
            navigator,
            activity,
            controller
        )
    )

}
