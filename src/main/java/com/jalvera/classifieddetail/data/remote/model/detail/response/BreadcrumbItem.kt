/*
 * Represents one breadcrumb entry as an id and label pair that can be decoded from JSON and
 * parcelled.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BreadcrumbItem(
	@SerialName("id") var id: String? = null,
	@SerialName("label") var label: String? = null
) : Parcelable {
	/**
	 * Replaces the data class format, so id 1 and label Cars print as BreadcrumbItem [id=1,
	 * label=Cars].
	 */
	override fun toString(): String {
		return "BreadcrumbItem [id=$id, label=$label]"
	}
}
