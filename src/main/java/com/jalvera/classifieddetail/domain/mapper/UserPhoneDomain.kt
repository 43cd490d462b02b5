/*
 * Converts a remote UserPhone into the domain UserPhoneDomain, passing the work, home and mobile
 * numbers by position, so the constructor's parameter order must match. The target is fully
 * qualified because this mapper object has the same simple name.
 */
package com.jalvera.classifieddetail.domain.mapper

import com.jalvera.classifieddetail.data.remote.model.detail.response.UserPhone
import com.jalvera.core.domain.mapper.BaseDomainMapper

object UserPhoneDomain :
    BaseDomainMapper<UserPhone, com.jalvera.classifieddetail.domain.userphone.UserPhoneDomain> {

    fun UserPhone.toDomain(): com.jalvera.classifieddetail.domain.userphone.UserPhoneDomain {
        return com.jalvera.classifieddetail.domain.userphone.UserPhoneDomain(
            workPhone,
            homePhone,
            mobilePhone
        )
    }
}
