/*
 * Store suggestion with a name, id and url; @Parcelize generates its Parcel writing and reading.
 */
package com.jalvera.model.search.suggestion.entity

import android.os.Parcelable

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreSuggestion(
        var name: String? = null,
        var id: Long = 0,
        var url: String? = null
) : Entity(), Parcelable
