/*
 * Parcelable user record; every field defaults to null, so an empty instance can be built.
 */
package com.jalvera.model.account.base.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    var id: String? = null,
    var idEncryptedForRal: String? = null,
    var firstname: String? = null,
    var lastname: String? = null
) : Entity(), Parcelable
