/*
 * Gson serializes this request body as a token id paired with its sign-in strategy, under the keys
 * tokenId and signInStrategy.
 */
package com.jalvera.model.account.base.request

import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.base.entity.UserSignInStrategy

data class SocialTokenVerifyRequest(
    @SerializedName("tokenId") val tokenId: String,
    @SerializedName("signInStrategy") val signInStrategy: UserSignInStrategy
)
