/*
 * Parcelable favorite-search parameters whose fields may all be null, with read-only flags that
 * turn a missing answer into false.
 */
package com.jalvera.model.favorites.request

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class RalFavoriteSearchParam(
    var title: String? = null,
    var duration: Int? = 0,
    var email: Boolean? = false,
    var push: Boolean? = false,
    var sourceButton: String? = null
) : Entity() {
    /**
     * Comparing with true makes both null and false give false.
     */
    val isEmail: Boolean
        get() = email == true

    val isPush: Boolean
        get() = push == true
}
