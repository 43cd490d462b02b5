/*
 * Gson model of a dialog section: a title, nested Content text, help text, flags, an order number
 * and ActionsItem entries.
 */
package com.jalvera.model.shopping.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.paris.response.ActionsItem
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every field is nullable and the actions list may hold null items, so callers must check each
 * value before use.
 */
@Parcelize
data class MyAccountSectionDialog(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: Content?,
    @SerializedName("disabled")
    val disabled: Boolean?,
    @SerializedName("help")
    val help: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("actions")
    val actions: List<ActionsItem?>?
) : Parcelable
