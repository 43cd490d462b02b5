/*
 * Image description by width, height and URL; any of them may be null.
 */
package com.jalvera.model.classifieds.entity

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageInfoModel(
    val width: Int? = null,
    val height: Int? = null,
    val url: String? = null,
) : Entity()
