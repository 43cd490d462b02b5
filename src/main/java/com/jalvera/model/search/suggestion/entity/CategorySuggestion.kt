/*
 * Holds one category suggestion with its names, breadcrumb lists, counts, the cl0 to cl6 values
 * and optional nested MetaData, all parcelled together.
 */
package com.jalvera.model.search.suggestion.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so equality and hashing compare references, not field values; webUrl is the
 * only read-only field.
 */
@Parcelize
class CategorySuggestion(
    var bc : MutableList<String>? = null,
    var lang: String? = null,
    var name: String? = null,
    var language: String? = null,
    val webUrl: String? = null,
    var metadata : CategorySuggestion.MetaData? = null,
    var categoryId: Long = 0L,
    var classifiedCount: Int = 0,
    var breadcrumb : List<String>? = null,
    var cl0: Long = 0,
    var cl1: Long = 0,
    var cl2: Long = 0,
    var cl3: Long = 0,
    var cl4: Long = 0,
    var cl5: Long = 0,
    var cl6: Long = 0,
): Entity(), Parcelable {

    /**
     * Parcelled as part of its parent; score has no default, so it must always be supplied.
     */
    @Parcelize
    class MetaData (
        var score: Double,
        var docId: String?
    ): Entity(), Parcelable
}
