package com.jalvera.arch.domain.eids.impl

import com.jalvera.arch.data.source.EidsValidationDataSource
import com.jalvera.arch.domain.eids.EidsCreateTransactionUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Maps the domain-level page choice onto the data source's string-based SMS validation call.
 */
class EidsCreateTransactionUseCaseImpl(
    private val dataSource: EidsValidationDataSource,
) : EidsCreateTransactionUseCase {
    override fun createTransaction(page: EidsCreateTransactionUseCase.Page, smsCode: String?, token: String?): Flow<*> {
        // The enum constant's name is sent as the page, so renaming a Page constant changes what
        // is sent.
        return dataSource.validateEidsSmsCode(page = page.name, smsCode = smsCode, internalToken = token)
    }
}
