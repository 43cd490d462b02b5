/*
 * Holds the parcelable state of the shopping verification screen. Every field defaults to null, so
 * an empty instance is the starting state. Later values arrive through copy, which leaves every
 * field not passed unchanged.
 */
package com.jalvera.arch.ui.shopping.shoppingverification

import android.os.Parcelable
import com.jalvera.model.paris.response.UserVerificationModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingVerificationUIState(
    val startRoute: ShoppingVerificationStartRoute? = null,
    val classifiedId: String? = null,
    val categoryId: String? = null,
    val verifyUser: VerifyUser? = null,
    val individualSellerVerification: UserVerificationModel? = null,
    val firstName: String? = null,
    val lastName: String? = null
) : Parcelable {
    @Parcelize
    data class VerifyUser(
        val token: String?,
        val status: String?,
        val verify: Boolean?
    ) : Parcelable
}
