/*
 * Sends the transaction data to one of two screens. It goes to valuation success when both step
 * fields match exactly, and to phone verification otherwise. The same data object goes into
 * whichever argument is built.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.phoneverification.navigation.PhoneVerificationArg
import com.jalvera.london.ui.otobid.phoneverification.navigation.navigateToPhoneVerification
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.navigation.VehicleValuationSuccessArg
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.navigation.navigateToVehicleValuationSuccess

internal class PhoneVerificationRouteHandler(private val navController: NavHostController) : (PostAuctionTransactionData?) -> Unit {
    override fun invoke(data: PostAuctionTransactionData?) {
        // A pending valuation result skips phone verification and shows the valuation success screen
        if (data?.nextSubStep == "ValuationResult" && data?.nextStep == "PRE_VALUATE") {
            navController.navigateToVehicleValuationSuccess(VehicleValuationSuccessArg(data))
        } else {
            // This branch is also reached for null data, because data?. then yields null for both
            // fields. For example, nextStep "PRE_VALUATE" with any other nextSubStep lands here.
            navController.navigateToPhoneVerification(PhoneVerificationArg(data))
        }
    }
}
