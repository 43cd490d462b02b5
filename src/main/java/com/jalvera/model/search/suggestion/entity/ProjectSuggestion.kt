/*
 * A project search suggestion. Parcelize generates its parceling, and defaults on every field give
 * it a no-argument constructor.
 */
package com.jalvera.model.search.suggestion.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProjectSuggestion(
    var name: String? = null,
    var id: Long = 0, var url: String? = null, var company: String? = null
) : Entity(), Parcelable
