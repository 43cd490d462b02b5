/*
 * Navigates to the painted/damaged screen on each invocation. The transaction data is wrapped in a
 * PaintedDamagedArg, and null data is passed through unchecked.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.painteddamaged.navigation.PaintedDamagedArg
import com.jalvera.london.ui.otobid.painteddamaged.navigation.navigateToPaintedDamaged

internal class PaintedDamagedRouteHandler(private val navController: NavHostController) : (PostAuctionTransactionData?) -> Unit {
    override fun invoke(data: PostAuctionTransactionData?) {
        navController.navigateToPaintedDamaged(PaintedDamagedArg(data))
    }
}
