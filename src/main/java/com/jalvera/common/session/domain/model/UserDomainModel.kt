/*
 * Holds a user's profile fields, all of them nullable, and builds a display name from the first
 * and last names.
 */
package com.jalvera.common.session.domain.model

import com.jalvera.core.domain.model.BaseDomainModel
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover every constructor field, the dates and the list
 * included; validation is List<*>, so the type of its elements is not checked here.
 */
data class UserDomainModel constructor(val id: String?,
                                       val username: String?,
                                       val firstname: String?,
                                       val lastname: String?,
                                       val prettyName: String?,
                                       val name: String?,
                                       val homePhone: String?,
                                       val workPhone: String?,
                                       val mobilePhone: String?,
                                       val mobileOperatorId: String?,
                                       val mobileOperatorName: String?,
                                       val registrationDate: Date?,
                                       val transactionCount: Int?,
                                       val score: Double?,
                                       val validation: List<*>?,
                                       val secureTradeRating: SecureTradeRatingDomainModel?,
                                       val gsmAuthenticatedMobilePhone: String?,
                                       val gsmAuthenticatedMobilePhoneOperator: String?,
                                       val operator: String?,
                                       val workPhone2: String?,
                                       val lastLoginDate: Date?,
                                       val idEncryptedForGA: String?,
                                       val idEncryptedForRal: String?,
                                       val ssn: String?,
                                       val userImageUrl: String?,
                                       val profileName: String?) : BaseDomainModel() {

    companion object {

        /**
         * Defined as an extension inside the companion, so code outside this class must import it
         * from UserDomainModel.Companion before calling it.
         */
        fun UserDomainModel.fullName(): String {
            // Joins the two names with one space; the string template turns a null name into the
            // text null, so a null firstname and a lastname of "Lee" give "null Lee".
            return "${this.firstname} ${this.lastname}"
        }
    }
}
