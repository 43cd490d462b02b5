package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.buynow.list.navigation.BuyNowListArg
import com.jalvera.london.ui.buynow.list.navigation.navigateToBuyNowList
import com.jalvera.london.ui.data.LondonTransactionData

internal class SahiNormalNavGraph5Lambda20(
    private val navController: NavHostController
) : Function3<String?, Long?, Boolean?, Unit> {
    public override operator fun invoke(
        it: String?,
        it1: Long?,
        it2: Boolean?
    ) {
        // All three values go into the transaction data unchanged, including nulls; the third
        // marks whether the list was opened from my activities.
        navController.navigateToBuyNowList(BuyNowListArg(LondonTransactionData(id = it, party = it1,
            fromMyActivities = it2)))
    }
}
