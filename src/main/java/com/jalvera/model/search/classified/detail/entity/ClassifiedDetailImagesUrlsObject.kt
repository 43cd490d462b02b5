/*
 * Groups one classified image's URL strings under several named variants, with a nullable main
 * flag that defaults to false; made parcelable through Parcelize.
 */
package com.jalvera.model.search.classified.detail.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedDetailImagesUrlsObject(
	var large: String? = null,
	var main: Boolean? = false,
	var normal: String? = null,
	var thumbnail: String? = null,
	var x16: String? = null,
	var three_sixty: String? = null
) : Entity()
