/*
 * Builds the result screen's top bar with a resource title; back calls onBack directly, while
 * close reports the track ID from the view model's argument.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultArg

internal class VehicleIndexResultTitleBarContent(
    private val onBack: () -> Unit,
    private val onTrackId: (String?) -> Unit,
    private val viewModel: VehicleIndexResultViewModel,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAppBarItem(
            title = stringResource(R.string.vehicle_index_result_title),
            onBack = onBack,
            onClose = {
                val arg: VehicleIndexResultArg? = viewModel.getArg()
                onTrackId(arg?.trackId)
            },
        )
    }

}
