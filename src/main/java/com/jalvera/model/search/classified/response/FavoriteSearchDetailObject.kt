package com.jalvera.model.search.classified.response

import android.os.Parcelable
import com.jalvera.api.Entity
import com.jalvera.model.search.classified.entity.SearchMetaObject
import kotlinx.parcelize.Parcelize

/**
 * The email and push flags default to false but remain nullable, so an explicit null from the
 * payload can still reach callers.
 */
@Parcelize
data class FavoriteSearchDetailObject(
    var id: Long? = null,
    var title: String? = null,
    var searchMeta: SearchMetaObject? = null,
    var email: Boolean? = false,
    var push: Boolean? = false,
    var sourceButtonType: String? = null
) : Entity(), Parcelable {
    
    /**
     * Checks if this search favorite is for estate category
     * @return true if the search is for estate category, false otherwise
     */
    fun isEstate(): Boolean {
        // A missing searchMeta, or a null result from its own check, yields false instead of
        // throwing.
        return searchMeta?.isEstate() == true
    }
}
