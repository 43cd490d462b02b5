/*
 * Mutable favorite record linking an id and title to search metadata; all three fields start null.
 */
package com.jalvera.model.favorites.response

import com.jalvera.api.Entity
import com.jalvera.model.search.classified.entity.SearchMetaObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteDetailObject(
    var id: String? = null,
    var title: String? = null,
    var searchMeta: SearchMetaObject? = null,
) : Entity()
