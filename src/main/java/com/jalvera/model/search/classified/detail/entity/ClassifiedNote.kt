/*
 * Pairs a numeric id, defaulting to 0, with nullable note text.
 */
package com.jalvera.model.search.classified.detail.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedNote(
    var id: Long = 0,
    var note: String? = null
) :
    Entity()
