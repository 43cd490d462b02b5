/*
 * Holds one attribute's ids, name, key and value as a Parcelable entity, with defaults for every
 * field.
 */
package com.jalvera.model.search.suggestion.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttributeParam(
    var valueId: Long = 0L,
    var name: String? = null,
    var value: String? = null,
    var key: String? = null,
    var id: Long = 0
): Entity(), Parcelable
