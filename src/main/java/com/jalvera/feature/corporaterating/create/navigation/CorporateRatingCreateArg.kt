/*
 * Navigation argument, Serializable and Parcelable, carrying optional identifiers and an edit
 * flag.
 */
package com.jalvera.feature.corporaterating.create.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * All fields default, isEdit to false and the rest to null.
 */
@Serializable
@Parcelize
data class CorporateRatingCreateArg(
	val trackId: String? = null,
	val responseId: Long? = null,
	val isEdit: Boolean? = false,
	val classifiedId: String? = null,
	val messageId: Long? = null
) : BaseNavArg
