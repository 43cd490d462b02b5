/*
 * Holds one agreement's kind, version, text, dates and status as a parcelable Entity; every field
 * is nullable and can be reassigned.
 */
package com.jalvera.model.agreement.response

import com.jalvera.api.Entity
import com.jalvera.model.agreement.entity.AgreementStatus
import com.jalvera.model.agreement.request.AgreementType
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Agreement(
    var id: Long? = null,
    var type: AgreementType? = null,
    var version: Int? = 0,
    var title: String? = null,
    var htmlText: String? = null,
    var content: String? = null,
    var dateCreated: Date? = null,
    var dateExpired: Date? = null,
    var status: AgreementStatus? = null,
) : Entity()
