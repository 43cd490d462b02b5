/*
 * Parcelable breadcrumb entry pairing a category name with its id, defaulting to null and 0.
 */
package com.jalvera.model.publishing.entity

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryBreadCrumbObject(var name: String? = null, var id: Long = 0L) : Entity()
