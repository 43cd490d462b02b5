/*
 * Turns nullable post-auction transaction data into a navigation to the personal-information
 * screen on the held NavHostController.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.expertizeappointment.personalinformation.navigation.PersonalInformationArg
import com.jalvera.london.ui.otobid.expertizeappointment.personalinformation.navigation.navigateToPersonalInformation

internal class NavigatePersonalInformation(
    private val navController: NavHostController
) : Function1<PostAuctionTransactionData?, Unit> {
    public override operator fun invoke(it: PostAuctionTransactionData?) {
        // Null data is not filtered out: it is wrapped in the argument as it is, so a null reaches
        // the destination inside the argument.
        navController.navigateToPersonalInformation(PersonalInformationArg(it))
    }
}
