/*
 * Parcelable parameters for adding a favorite search: title, duration, email and push flags and
 * source button, all defaulting to null, zero or false.
 */
package com.jalvera.model.favorites.request

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
class AddFavoriteSearchParams(
    var title: String? = null,
    var duration: Int = 0,
    var email: Boolean = false,
    var push: Boolean = false,
    var sourceButton: String? = null
) : Entity() {

    /**
     * The text lists only title, duration and email, so push and sourceButton do not appear in it.
     */
    override fun toString(): String {
        return "AddFavoriteSearchParams [title=$title, duration=$duration, email=$email]"
    }
}
