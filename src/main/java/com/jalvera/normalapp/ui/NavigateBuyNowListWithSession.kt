package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.buynow.list.navigation.BuyNowListArg
import com.jalvera.london.ui.buynow.list.navigation.navigateToBuyNowList
import com.jalvera.london.ui.data.LondonTransactionData

internal class NavigateBuyNowListWithSession(
    private val navController: NavHostController
) : Function3<String?, Long?, Boolean?, Unit> {
    public override operator fun invoke(
        trackId: String?,
        sessionId: Long?,
        hasAddOnPackage: Boolean?
    ) {
        // All three values go into the transaction data unchanged, including nulls: the track id,
        // the session id and the add-on package flag, as the main graph fills the buy-now list.
        navController.navigateToBuyNowList(BuyNowListArg(LondonTransactionData(trackId = trackId, sessionId = sessionId,
            hasAddOnPackage = hasAddOnPackage)))
    }
}
