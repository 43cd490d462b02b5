/*
 * Holds a user's work, home and mobile phone numbers, each nullable.
 */
package com.jalvera.classifieddetail.domain.userphone

import com.jalvera.core.domain.model.BaseDomainModel

data class UserPhoneDomain(
    var workPhone: String?,
    var homePhone: String?,
    var mobilePhone: String?
) : BaseDomainModel()
