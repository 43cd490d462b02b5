/*
 * Client category model that Gson maps by field name and @Parcelize makes parcelable, so it can
 * pass between Android components and serve as a FilterEditText.Listable entry.
 */
package com.jalvera.model.realestateoffice.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.view.FilterEditText
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientCategory(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("readOnly")
    val readOnly: Boolean? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("storeId")
    val storeId: Int? = null
) : FilterEditText.Listable, Parcelable {
    /**
     * A null name yields an empty label, not null; toString returns the same text.
     */
    override fun getLabel(): String {
        return name ?: ""
    }

    override fun toString(): String {
        return name ?: ""
    }
}
