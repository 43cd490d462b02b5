/*
 * Data model holding a location's nullable id, name and level, all mutable.
 */
package com.jalvera.model.base.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(var id: Int? = 0, var name: String? = null, var level: Int? = 0) : Entity()
