/*
 * Holds a dialog's fields parsed by Gson; each is nullable, so a key absent from the JSON leaves
 * its field null.
 */
package com.jalvera.model.paris.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the dialog can pass between Android components.
 */
@Parcelize
data class VerificationFormDialog(
	@SerializedName("disabled")
	val disabled: Boolean?,
	@SerializedName("title")
	val title: String?,
	@SerializedName("actions")
	val actions: List<ActionsItem>?,
	@SerializedName("required")
	val required: Boolean?,
	@SerializedName("content")
	val content: Content?
) : Parcelable
