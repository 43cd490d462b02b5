/*
 * Pairs a group title with its StoreUser entries; StoreUsers holds a list of these.
 */
package com.jalvera.model.account.store.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserGroup(
    @SerializedName("title")
    val title: String,
    @SerializedName("users")
    val users: ArrayList<StoreUser>
) : Parcelable
