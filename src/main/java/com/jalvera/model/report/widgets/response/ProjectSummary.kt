/*
 * Carries one project read from JSON by Gson, can be parceled, and serves as a radio selection
 * choice.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

/**
 * Proje model
 */
@Parcelize
data class ProjectSummary(

    @SerializedName("id") val id: Long,

    /**
     * Project name
     */
    @SerializedName("name") val title: String,

    /**
     * Thumbnail url
     */
    @SerializedName("thumbnail") val thumbnail: String,

    /**
     * Proje link i
     */
    @SerializedName("url") val url: String,

    /**
     * Project status
     */
    @SerializedName("status") val status: ProjectStatus?

) : Parcelable, RadioSelectionItem {

    /**
     * Identity is the name, not the id, so two projects with the same name share an itemId.
     */
    override val itemId: String
        get() = title

    /**
     * Shown text equals itemId.
     */
    override val value: String
        get() = title
}
