/*
 * Holds one nullable label, name and value triple, which ClassifiedSectionsObject keeps as an
 * entry in its attributes list.
 */
package com.jalvera.model.search.classified.detail.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedSectionsAttributesObject(var label: String? = null,
                                              var name: String? = null,
                                              var value: String? = null) :
    Entity()
