/*
 * Navigates to the phone verification code entry screen when invoked. The transaction data is
 * wrapped in a PhoneVerificationCodeArg, and a null value is forwarded as it is.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.phoneverification.code.navigation.PhoneVerificationCodeArg
import com.jalvera.london.ui.otobid.phoneverification.code.navigation.navigateToPhoneVerificationCode

internal class PhoneVerificationCodeRouteHandler(private val navController: NavHostController) : (PostAuctionTransactionData?) -> Unit {
    override fun invoke(data: PostAuctionTransactionData?) {
        navController.navigateToPhoneVerificationCode(PhoneVerificationCodeArg(data))
    }
}
