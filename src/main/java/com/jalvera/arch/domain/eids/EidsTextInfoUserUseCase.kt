package com.jalvera.arch.domain.eids

import com.jalvera.arch.data.Result
import com.jalvera.model.eids.response.EidsTextInfoResponse
import kotlinx.coroutines.flow.Flow

/**
 * Loads the title, content and button texts of the e-identity verification screen for the place
 * the user started from.
 */
interface EidsTextInfoUserUseCase {

    fun getTextInfo(categoryId: String?, startRoute: TextInfoStartRoute?, language: String?): Flow<Result<EidsTextInfoResponse>>

    enum class TextInfoStartRoute(val route: String) {
        MY_ACCOUNT("MY_ACCOUNT"),
        SELLER_RATING("SELLER_RATING"),
        VERIFIED("VERIFIED"),
        REVERIFY("REVERIFY")
    }
}
