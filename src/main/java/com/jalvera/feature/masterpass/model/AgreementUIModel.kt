/*
 * Holds one agreement's text, dates and status for the UI.
 */
package com.jalvera.feature.masterpass.model

import com.jalvera.model.agreement.entity.AgreementStatus
import com.jalvera.model.agreement.request.AgreementType
import com.jalvera.common.feature.mapper.BaseUIModel
import java.util.Date

/**
 * Every property has a default, so an instance can be built with no arguments; version starts at 0
 * and every other property at null.
 */
data class AgreementUIModel(
    var id: Long? = null,
    var type: AgreementType? = null,
    var version: Int? = 0,
    var title: String? = null,
    var htmlText: String? = null,
    var content: String? = null,
    var dateCreated: Date? = null,
    var dateExpired: Date? = null,
    var status: AgreementStatus? = null
) : BaseUIModel()
