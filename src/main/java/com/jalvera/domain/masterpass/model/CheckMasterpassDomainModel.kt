/*
 * Bundles user, token and purchase inputs into one immutable value whose fields may all be null.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel
import java.util.HashMap

data class CheckMasterpassDomainModel(
    val userId: Long?,
    val msisdn: String?,
    val masterpassToken: String?,
    val paymentToken: String?,
    val tokenId: Int?,
    val tokenCreateDate: Long?,
    val tokenExpiredDate: Long?,

    val referenceNo: Long?,
    val returnUrl: String?,
    val purchaseFormData: MainFormDataDomainModel?,
    val additionalParams: HashMap<*, *>?,
) : BaseDomainModel()
