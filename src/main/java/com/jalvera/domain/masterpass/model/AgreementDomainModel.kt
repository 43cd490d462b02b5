/*
 * Holds one agreement record as nine nullable fields, with no logic of its own.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.model.agreement.request.AgreementType
import com.jalvera.model.agreement.entity.AgreementStatus
import com.jalvera.core.domain.model.BaseDomainModel
import java.util.Date

/**
 * Every constructor property is a var and feeds the generated equals and hashCode, so changing one
 * while the object sits in a hash set or map breaks lookups.
 */
data class AgreementDomainModel(var id: Long?,
                                var type: AgreementType?,
                                var version: Int?,
                                var title: String?,
                                var htmlText: String?,
                                var content: String?,
                                var dateCreated: Date?,
                                var dateExpired: Date?,
                                var status: AgreementStatus?) : BaseDomainModel()
