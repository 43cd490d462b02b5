/*
 * Wraps the titled user groups of a store, parcelable for Android components.
 */
package com.jalvera.model.account.store.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreUsers(
    @SerializedName("userGroups")
    val userGroups: ArrayList<UserGroup>
) : Parcelable
