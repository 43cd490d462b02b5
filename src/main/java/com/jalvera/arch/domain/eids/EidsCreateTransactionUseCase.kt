package com.jalvera.arch.domain.eids

import com.jalvera.arch.data.Result
import com.jalvera.model.eids.response.EidsCreateTransactionResponse
import kotlinx.coroutines.flow.Flow

/**
 * Starts a government e-identity verification transaction for the page the user came from; the
 * response holds the verification page URL and its callback URL.
 */
interface EidsCreateTransactionUseCase {

    fun createTransaction(page: Page, classifiedId: String?, categoryId: String?): Flow<Result<EidsCreateTransactionResponse>>

    /** Sent by constant name. */
    enum class Page {
        WIZARD_STEP1,
        MY_CLASSIFIEDS,
        MY_ACCOUNT
    }
}
