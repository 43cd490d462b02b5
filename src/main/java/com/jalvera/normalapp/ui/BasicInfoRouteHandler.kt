/*
 * Navigates to the basic info screen each time it is invoked. The transaction data, null included,
 * is wrapped in a BasicInfoArg without being checked or changed.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.basicinfo.navigation.BasicInfoArg
import com.jalvera.london.ui.otobid.basicinfo.navigation.navigateToBasicInfo

internal class BasicInfoRouteHandler(private val navController: NavHostController) : (PostAuctionTransactionData?) -> Unit {
    override fun invoke(data: PostAuctionTransactionData?) {
        navController.navigateToBasicInfo(BasicInfoArg(data))
    }
}
