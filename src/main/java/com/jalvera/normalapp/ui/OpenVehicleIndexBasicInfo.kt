/*
 * Adapts a NavHostController into a five-argument callback that bundles its optional values into a
 * VehicleIndexBasicInfoArg and navigates to the vehicle index basic info screen.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.navigation.VehicleIndexBasicInfoArg
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.navigation.navigateToVehicleIndexBasicInfo

internal class OpenVehicleIndexBasicInfo(private val navController: NavHostController) :
    (String?, Int?, Long?, Long?, String?) -> Unit {

    override fun invoke(superCode: String?, year: Int?, numberOfSeatsId: Long?, registrationRecordId: Long?, trackId: String?) {
        // The values are passed by position, so their order here must match the
        // VehicleIndexBasicInfoArg constructor.
        navController.navigateToVehicleIndexBasicInfo(VehicleIndexBasicInfoArg(superCode, year, numberOfSeatsId, registrationRecordId, trackId))
    }
}
