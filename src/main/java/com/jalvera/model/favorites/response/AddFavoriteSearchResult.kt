/*
 * Mutable holder for a favorite search id that defaults to 0 but also accepts null.
 */
package com.jalvera.model.favorites.response

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddFavoriteSearchResult(var favoriteSearchId: Long? = 0) : Entity() {

    override fun toString(): String {
        return "AddFavoriteSearchResult [favoriteSearchId=" + this.favoriteSearchId + "]"
    }
}
