/*
 * Carries nullable label, value and level strings, all defaulting to null, as a parcelable entity.
 */
package com.jalvera.model.classifieds.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagAttributeModel(var label: String? = null,
                             var value: String? = null,
                             var level: String? = null) : Entity()
