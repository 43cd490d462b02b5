/*
 * Implements transaction creation by delegating to the data source's SMS-code validation call and
 * adapting its output with asResultFlow.
 */
package com.jalvera.arch.domain.eids.impl

import com.jalvera.arch.data.source.EidsValidationDataSource
import com.jalvera.arch.domain.eids.EidsCreateTransactionUseCase
import com.jalvera.arch.data.Result
import com.jalvera.arch.util.extension.asResultFlow
import com.jalvera.model.eids.response.EidsCreateTransactionResponse
import kotlinx.coroutines.flow.Flow


class EidsCreateTransactionUseCaseImpl(
    private val dataSource: EidsValidationDataSource,
) : EidsCreateTransactionUseCase {
    override fun createTransaction(page: EidsCreateTransactionUseCase.Page, classifiedId: String?, categoryId: String?): Flow<Result<EidsCreateTransactionResponse>> {
        // The Page enum is sent by its constant name through page.name, so renaming an enum
        // constant changes the string the data source receives.
        return dataSource.validateEidsSmsCode(page = page.name, classifiedId = classifiedId, categoryId = categoryId).asResultFlow()
    }
}
