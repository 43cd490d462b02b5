/*
 * Holds optional work, home and mobile numbers plus prettyName; var properties keep instances
 * mutable.
 */
package com.jalvera.feature.offer.detail.flow.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPhoneUIModel(
    var workPhone: String? = null,
    var homePhone: String? = null,
    var mobilePhone: String? = null,
    var prettyName: String? = null
) : BaseUIModel()
