/*
 * Holds a user's work, home and mobile phone numbers as optional strings, parcelable and built on
 * Entity.
 */
package com.jalvera.model.account.users.response

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPhone(
    var workPhone: String? = null,
    var homePhone: String? = null,
    var mobilePhone: String? = null
) : Entity(), Parcelable
