/*
 * Gson serializes this request body under the JSON keys given in each SerializedName: a token, an
 * email, first and last names, a communication consent flag and the sign-in strategy.
 */
package com.jalvera.model.account.base.request

import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.base.entity.UserSignInStrategy

data class SocialConfirmRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("communicationAgreement")
    val communicationAgreement: Boolean,
    @SerializedName("signInStrategy")
    val signInStrategy: UserSignInStrategy
)
