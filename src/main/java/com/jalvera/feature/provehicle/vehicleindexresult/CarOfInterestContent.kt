/*
 * A card body listing the vehicles the response suggests. Each click opens a page on the
 * marketplace site and reports an action.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.runtime.Composable
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

internal class CarOfInterestContent(
    private val response: VehicleIndexResultResponse,
    private val openLink: (String, String, Boolean) -> Unit,
    private val provider: AppConfigProvider,
    private val onAction: (VehicleIndexResultViewModel.Action) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click gives a path and whether it is a classified. A brand-new car's path is
        // appended under a fixed section. A classified path is joined to the host with no
        // separator, so it must carry its own leading slash.
        showCarOfInterest(
            vehiclesMayBeInterestedIn = response.vehiclesMayBeInterestedIn,
            onLinkClick = { path, isClassified ->

                if (!isClassified) {
                    // The third argument is false here and true for classifieds; the config
                    // provider's versionCode goes with every link.
                    openLink(
                        "https://www.marketplace.example/oto360/sifir-araclar/${path}",
                        provider.versionCode,
                        false
                    )
                    // Each branch reports its own action after opening the link, so analytics can
                    // tell brand-new from classified clicks.
                    onAction(VehicleIndexResultViewModel.Action.GoToBrandNewCarFromAlsoBoughtClick)
                } else {
                    openLink(
                        "https://www.marketplace.example${path}",
                        provider.versionCode,
                        true
                    )
                    onAction(VehicleIndexResultViewModel.Action.GoToClassifiedsFromAlsoBoughtClick)
                }
            }
        )
    }
}
