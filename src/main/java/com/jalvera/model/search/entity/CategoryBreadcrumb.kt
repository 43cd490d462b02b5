/*
 * Entity subclass holding a category id, zero by default, and nullable label.
 */
package com.jalvera.model.search.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
class CategoryBreadcrumb(
    var id: Long = 0,

    var label: String? = null
) : Entity()
