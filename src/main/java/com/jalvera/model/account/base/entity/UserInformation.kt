package com.jalvera.model.account.base.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A member as the legacy API returns it (the logged-in user, a seller, a message partner), with
 * the session flags the login answer carries.
 */
@Parcelize
open class UserInformation(
    var id: String? = null,
    var username: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var fullName: String? = null,
    var prettyName: String? = null,
    var name: String? = null,
    var email: String? = null,
    var homePhone: String? = null,
    var workPhone: String? = null,
    var workPhone2: String? = null,
    var mobilePhone: String? = null,
    var mobileOperatorId: String? = null,
    var mobileOperatorName: String? = null,
    var operator: String? = null,
    var gsmAuthenticatedMobilePhone: String? = null,
    var gsmAuthenticatedMobilePhoneOperator: String? = null,
    var authenticatedMobilePhone: String? = null,
    var mobileApprove: Boolean = false,
    var registrationDate: Date? = null,
    var lastLoginDate: Date? = null,
    var entryDateTime: Date? = null,
    var transactionCount: Int? = null,
    var score: Float? = null,
    var validation: List<String>? = null,
    @SerializedName("corporate")
    var isCorporate: Boolean = false,
    var idEncryptedForGA: String? = null,
    var idEncryptedForRal: String? = null,
    var profileName: String? = null,
    var profileImageUrl: String? = null,
    var userImageUrl: String? = null,
    var flags: List<String>? = null,
    var prettyUsername: String? = null,
    /** The seller's phone token, sent to users/phone/info to read the phone number. */
    var token: String? = null,
) : Entity() {

    /**
     * A copy of [user] (empty when null) carrying [flags].
     */
    constructor(user: UserInformation?, flags: List<String>?) : this(
        id = user?.id,
        username = user?.username,
        firstname = user?.firstname,
        lastname = user?.lastname,
        fullName = user?.fullName,
        prettyName = user?.prettyName,
        name = user?.name,
        email = user?.email,
        homePhone = user?.homePhone,
        workPhone = user?.workPhone,
        workPhone2 = user?.workPhone2,
        mobilePhone = user?.mobilePhone,
        mobileOperatorId = user?.mobileOperatorId,
        mobileOperatorName = user?.mobileOperatorName,
        operator = user?.operator,
        gsmAuthenticatedMobilePhone = user?.gsmAuthenticatedMobilePhone,
        gsmAuthenticatedMobilePhoneOperator = user?.gsmAuthenticatedMobilePhoneOperator,
        authenticatedMobilePhone = user?.authenticatedMobilePhone,
        mobileApprove = user?.mobileApprove ?: false,
        registrationDate = user?.registrationDate,
        lastLoginDate = user?.lastLoginDate,
        entryDateTime = user?.entryDateTime,
        transactionCount = user?.transactionCount,
        score = user?.score,
        validation = user?.validation,
        isCorporate = user?.isCorporate ?: false,
        idEncryptedForGA = user?.idEncryptedForGA,
        idEncryptedForRal = user?.idEncryptedForRal,
        profileName = user?.profileName,
        profileImageUrl = user?.profileImageUrl,
        userImageUrl = user?.userImageUrl,
        flags = flags,
        prettyUsername = user?.prettyUsername,
        token = user?.token,
    )
}
