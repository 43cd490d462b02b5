package com.jalvera.feature.masterpass.model

import com.jalvera.common.feature.mapper.BaseUIModel
import java.util.Date

/**
 * Every field is mutable and nullable, but version defaults to 0 rather than null, so a default
 * instance reports version 0.
 */
data class AgreementUIModel(
    var id: Long? = null,
    var type: AgreementTypeUIModel? = null,
    var version: Int? = 0,
    var title: String? = null,
    var htmlText: String? = null,
    var content: String? = null,
    var dateCreated: Date? = null,
    var dateExpired: Date? = null,
    var status: AgreementStatusUIModel? = null
) : BaseUIModel()
