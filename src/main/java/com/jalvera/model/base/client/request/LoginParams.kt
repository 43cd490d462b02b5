package com.jalvera.model.base.client.request

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * The LoginParams is the request entity for login
 */
@Parcelize
class LoginParams(

    /**
     * username
     */
    var username: String? = null,

    /**
     * password
     */
    var password: String? = null
) : Entity() {

    /**
     * The password is always masked in this string, so logging the params never shows it; only the
     * username appears.
     */
    override fun toString(): String {
        return "LoginParams [username=" + this.username + ", password=?????]"
    }
}
