/*
 * Declares Flow-based calls to validate a store request and to fetch and accept a tender add-on
 * agreement; every result is nullable.
 */
package com.jalvera.arch.data.source.remote.london

import com.jalvera.arch.ui.london.data.LondonStoreValidateRequest
import com.jalvera.arch.ui.london.data.LondonStoreValidateResponse
import com.jalvera.arch.ui.london.data.TenderAddonAgreementResponse
import kotlinx.coroutines.flow.Flow

interface LondonStoreValidationDataSource {

    fun acceptTenderAddonAgreement(): Flow<Boolean?>

    /**
     * The request itself may be null.
     */
    fun getStoreValidation(request: LondonStoreValidateRequest?): Flow<LondonStoreValidateResponse?>

    fun getTenderAddonAgreement(): Flow<TenderAddonAgreementResponse?>
}
