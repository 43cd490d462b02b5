/*
 * Holds the signed-in user's account details as a mutable data class that Gson fills from JSON,
 * mapping the boolean "is" properties from keys without that prefix. Every field defaults to null,
 * zero or false, so a partial payload still builds an instance.
 */
package com.jalvera.model.account.myinfo.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.api.entities.core.domain.UserSignInCapabilities
import com.jalvera.model.account.store.entity.TemporaryStoreSessionType
import com.jalvera.model.account.store.entity.TemporaryStoreStatus
import kotlinx.parcelize.Parcelize

/**
 * The generated Parcelable code covers only the constructor properties.
 */
@Parcelize
data class MyUserMeta(
    var id: Long? = null,
    var username: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var prettyName: String? = null,
    var profileName: String? = null,
    var email: String? = null,
    var headerType: Int = 0,
    @SerializedName("useNewMyAccount")
    var isUseNewMyAccount: Boolean = false,
    @SerializedName("emailHardbounced")
    var isEmailHardbounced: Boolean = false,
    var authenticatedMobilePhone: String? = null,
    var temporaryStoreStatus: TemporaryStoreStatus? = null,
    @SerializedName("corporate")
    var isCorporate: Boolean = false,
    var temporaryStoreType: TemporaryStoreSessionType? = null,
    var idEncryptedForGA: String? = null,
    var userImageId: String? = null,
    var userImageUrl: String? = null,
    var userSignInCapabilities: List<UserSignInCapabilities>? = null,
    var entryDateTime: Long? = null,
    var userType: String? = null
): Entity() {

    /**
     * Joins first and last name with one space: "A" and "B" give "A B". If either is null or
     * empty, it returns null rather than a partial name.
     */
    fun getFullName(): String? {

        return if (!firstname.isNullOrEmpty() && !lastname.isNullOrEmpty()) "$firstname $lastname"
        else null
    }
}
