/*
 * Represents a store user that can be shown as a radio selection item. Its id becomes the item id
 * and its assembled full name becomes the shown value. The status is read from the "status" key.
 * Flags are returned as an immutable list, created the first time they are read under the object's
 * lock, so later reads get that same copy.
 */
package com.jalvera.model.account.store.response

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.model.account.store.entity.RalStoreUserListFlagsRalEnum
import com.jalvera.model.account.store.entity.StoreStatusType
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class RalStoreUserListRalDto(
    var userId: Long? = null,
    var username: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    private val feedbackScore: Int? = 0,
    @SerializedName("status")
    var status: StoreStatusType? = null,
    private var flags: List<RalStoreUserListFlagsRalEnum>? = null,
    var email: String? = null,
    var imageProfile: String? = null
) : Entity(), RadioSelectionItem {

    /**
     * Builds a user from only the id and name parts; every other field keeps its default, so
     * feedbackScore is 0 and the rest are null.
     */
    constructor(userId: Long?, firstname: String?, lastname: String?) : this() {
        this.userId = userId
        this.firstname = firstname
        this.lastname = lastname
    }

    /**
     * Returns null when no flags are set; otherwise the stored list is replaced by its immutable
     * copy.
     */
    fun getFlags(): ImmutableList<RalStoreUserListFlagsRalEnum>? {
        if (flags == null) {
            return null
        }
        // Replace the stored list once with an immutable copy, re-checked under the lock
        if (flags !is ImmutableList<*>) {
            synchronized(this) {
                val current = flags
                if (current !is ImmutableList<*>) {
                    flags = ImmutableList.copyOf(current)
                }
            }
        }
        // The field is declared as a plain List, so this cast is unchecked; the block above leaves
        // an ImmutableList in it.
        @Suppress("UNCHECKED_CAST")
        return flags as ImmutableList<RalStoreUserListFlagsRalEnum>
    }

    val fullName: String
        get() {
            // A null firstname is omitted, so a user with only a lastname
            // reads "Smith".
            val fullname = StringBuilder()
            firstname?.let { fullname.append(it) }
            // A space is added only when both names are present, so "Ann" and "Smith" give "Ann
            // Smith".
            lastname?.let {
                if (firstname != null) fullname.append(" ")
                fullname.append(lastname)
            }
            return fullname.toString()
        }

    override val itemId: String get() {
        // A null userId gives the text "null", because toString is called on the nullable Long.
        return userId.toString()
    }

    override val value: String get() {
        return fullName
    }
}
