/*
 * A search phrase suggestion with its per-document score metadata. The Parcelize plugin generates
 * parceling for it and for the nested MetaData.
 */
package com.jalvera.model.search.suggestion.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhraseSuggestion(
    var metadata: MetaData? = null,
    var categoryId: Long = 0, var hits: Int = 0, var matches: Int = 0, var phrase: String? = null
) : Entity(), Parcelable {
    @Parcelize
    data class MetaData(var score: Double = 0.0, var docId: String? = null) : Entity(), Parcelable
}
