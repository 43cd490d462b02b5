/*
 * Groups a section's attribute entries with its id, label and formatting string; every field
 * defaults to null, so readers must handle a missing list.
 */
package com.jalvera.model.search.classified.detail.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedSectionsObject(var attributes: List<ClassifiedSectionsAttributesObject>? = null,
                                    var formatting: String? = null,
                                    var id: String? = null,
                                    var label: String? = null) :
    Entity()
