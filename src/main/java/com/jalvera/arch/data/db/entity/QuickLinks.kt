/*
 * Holds one quick-link entry that Gson reads from the JSON keys named in the annotations.
 * QuickMenuRoomConverters stores lists of these entries as one JSON text column of
 * QuickMenuServiceResource. equals, hashCode and toString cover the same nine fields and leave out
 * enabled and visible, so links that differ only in those two flags compare equal.
 */
package com.jalvera.arch.data.db.entity

import com.google.gson.annotations.SerializedName

class QuickLinks {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("serviceEnabled")
    private var serviceEnabled: Int? = null

    @SerializedName("loginRequired")
    var loginRequired: Boolean = false

    @SerializedName("redirectionURL")
    var redirectionURL: String? = null

    @SerializedName("iconURL")
    var iconURL: String? = null

    /**
     * The JSON key "newFlagEnabled" fills this property.
     */
    @SerializedName("newFlagEnabled")
    var new: Boolean = false

    /**
     * With no annotation, Gson matches this field by its own name, "enabled"; visible below works
     * the same way.
     */
    var enabled: Boolean = false

    var visible: Boolean = false

    @SerializedName("nextPageType")
    private var nextPageType: String? = null

    @SerializedName("pageName")
    var pageName: String? = null

    /**
     * Compares exactly the fields hashCode combines, so equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickLinks) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (serviceEnabled != other.serviceEnabled) return false
        if (loginRequired != other.loginRequired) return false
        if (redirectionURL != other.redirectionURL) return false
        if (iconURL != other.iconURL) return false
        if (new != other.new) return false
        if (nextPageType != other.nextPageType) return false
        if (pageName != other.pageName) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with a null
        // field counting as 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (serviceEnabled?.hashCode() ?: 0)
        result = 31 * result + loginRequired.hashCode()
        result = 31 * result + (redirectionURL?.hashCode() ?: 0)
        result = 31 * result + (iconURL?.hashCode() ?: 0)
        result = 31 * result + new.hashCode()
        result = 31 * result + (nextPageType?.hashCode() ?: 0)
        result = 31 * result + (pageName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QuickLinks(title=$title, description=$description, serviceEnabled=$serviceEnabled, loginRequired=$loginRequired, redirectionURL=$redirectionURL, iconURL=$iconURL, new=$new, nextPageType=$nextPageType, pageName=$pageName)"
    }
}
