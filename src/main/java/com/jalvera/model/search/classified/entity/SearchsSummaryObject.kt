/*
 * Parcelable summary of a saved search and its email and push notification settings, built either
 * field by field or from a FavoriteSearchDetailObject. Equality and hashing both cover all ten
 * fields, so two summaries match only when every field matches. Every field is a var, so changing
 * one after the object is put in a hash-based set or map changes its hash.
 */
package com.jalvera.model.search.classified.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchsSummaryObject(
    var id: Long = 0,
    var duration: Int? = 0,
    var title: String? = null,
    var searchTerms: String? = null,
    var email: Boolean? = false,
    var push: Boolean? = false,
    var endDate: Int? = 0,
    var mode: String? = null,
    var notificationStatus: String? = null,
    var notificationStatusText: String? = null
) : Entity(), Parcelable {

    override fun describeContents() = 0

    /**
     * Copies only id, title, email and push, and the rest keep their defaults: duration 0, endDate
     * 0, and null for searchTerms, mode and both notification strings. Each !! throws
     * NullPointerException when the detail's id, email or push is null.
     */
    constructor(detail: FavoriteSearchDetailObject) : this() {
        id = detail.id!!
        title = detail.title
        email = detail.email!!
        push = detail.push!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchsSummaryObject) {
            return false
        }

        if (id != other.id) {
            return false
        }
        if (duration != other.duration) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (searchTerms != other.searchTerms) {
            return false
        }
        if (email != other.email) {
            return false
        }
        if (push != other.push) {
            return false
        }
        if (endDate != other.endDate) {
            return false
        }
        if (mode != other.mode) {
            return false
        }
        if (notificationStatus != other.notificationStatus) {
            return false
        }
        return notificationStatusText == other.notificationStatusText
    }

    override fun hashCode(): Int {
        // A Long hash folds the high 32 bits into the low 32 bits, so id 5 gives a starting value
        // of 5.
        var result = id.hashCode()
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (searchTerms?.hashCode() ?: 0)
        // Boolean hashes are 1231 for true and 1237 for false, while null adds 0, so email null
        // and email false hash differently.
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (push?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (notificationStatus?.hashCode() ?: 0)
        result = 31 * result + (notificationStatusText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchsSummaryObject(id=$id, duration=$duration, title=$title, searchTerms=$searchTerms, email=$email, push=$push, endDate=$endDate, mode=$mode, notificationStatus=$notificationStatus, notificationStatusText=$notificationStatusText)"
    }
}
