package com.jalvera.model.account.users.request

import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.users.entity.UpdateAddressObject
import com.jalvera.model.account.users.entity.UserRegisterRouteType
import com.jalvera.model.agreement.request.UserGrantParam

/**
 * The body of users/registerUserWithAgreements/new: the new member's account and name, the
 * address saved with it and the contact grants given on the form. trackId, routeType and
 * routeParams tell the server where the sign-up started, so it can route the user back there.
 */
data class UserRegisterObject @JvmOverloads constructor(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("firstname") var firstname: String? = null,
    @SerializedName("lastname") var lastname: String? = null,
    @SerializedName("birthDate") var birthDate: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("homePhone") var homePhone: String? = null,
    @SerializedName("mobilePhone") var mobilePhone: String? = null,
    @SerializedName("address") var address: UpdateAddressObject? = null,
    @SerializedName("grants") var grants: List<UserGrantParam>? = null,
    @SerializedName("trackId") var trackId: String? = null,
    @SerializedName("routeType") var routeType: UserRegisterRouteType? = null,
    @SerializedName("routeParams") var routeParams: HashMap<String, String>? = null
)
