/*
 * Models one node of a category tree that Gson fills from the JSON keys named by @SerializedName
 * and that Parcelize lets Android components pass to each other. Nodes nest through children, so a
 * whole hierarchy travels as one object. Each secondary constructor hands fixed defaults to the
 * primary one and then assigns its own arguments again. The shorter constructors also start
 * children as an empty mutable list, so callers can add subnodes straight away.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property, including the private hasChildren and the
 * unannotated viewPagerIndex and isRelatedCategory, so adding or reordering a property here
 * changes what gets written to the parcel.
 */
@Parcelize
data class CategoryObject(
    @SerializedName("categoryId")
    var categoryId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("categoryTag")
    var categoryTag: String? = null,
    @SerializedName("iconName")
    var iconName: String? = null,
    @SerializedName("classifiedCount")
    var classifiedCount: String? = null,
    @SerializedName("hasChildren")
    private var hasChildren: Boolean = false,
    @SerializedName("listable")
    var isListable: Boolean = false,
    @SerializedName("virtualCategoryId")
    var virtualCategoryId: String? = null,
    @SerializedName("children")
    var children: MutableList<CategoryObject>? = null,
    @SerializedName("webUrl")
    var webUrl: String? = null,
    var viewPagerIndex: Int? = 0,
    var isRelatedCategory: Boolean = false,
    @SerializedName("isShippable")
    var isShippable: Boolean = false,
    @SerializedName("parisBanner")
    var parisBanner: Boolean = false,
    @SerializedName("categoryType")
    var categoryType: CategoryType? = null,
    @SerializedName("syntheticCategory")
    var syntheticCategory: SyntheticCategory? = null,
    @SerializedName("sustainabilityIcon")
    var sustainabilityIcon: Boolean = false
) : Entity(), Parcelable {

    /**
     * Keeps children exactly as passed, so it may stay null; every later field takes a fixed
     * default, and viewPagerIndex becomes null instead of the primary constructor's default of 0.
     */
    constructor(
        categoryId: String?,
        title: String?,
        categoryTag: String?,
        iconName: String?,
        classifiedCount: String?,
        hasChildren: Boolean,
        isListable: Boolean,
        virtualCategoryId: String?,
        children: MutableList<CategoryObject>?
    ) : this(
        categoryId,
        title,
        categoryTag,
        iconName,
        classifiedCount,
        hasChildren,
        isListable,
        virtualCategoryId,
        children,
        null,
        null,
        false,
        false,
        false,
        null,
        null,
        false
    ) {
        this.categoryId = categoryId
        this.title = title
        this.categoryTag = categoryTag
        this.iconName = iconName
        this.classifiedCount = classifiedCount
        this.hasChildren = hasChildren
        this.isListable = isListable
        this.virtualCategoryId = virtualCategoryId
        this.children = children
    }

    /**
     * Builds a titled leaf with hasChildren false and an empty children list, so
     * CategoryObject("12", "Cars") has children.size equal to 0 and never null.
     */
    constructor(
        categoryId: String?,
        title: String?
    ) : this(
        categoryId,
        title,
        null,
        null,
        null,
        false,
        false,
        null,
        null,
        null,
        null,
        false,
        false,
        false,
        null,
        null,
        false
    ) {
        this.categoryId = categoryId
        this.title = title
        this.children = java.util.ArrayList()
    }

    /**
     * Builds an untitled node already marked hasChildren true with an empty children list, so its
     * toString gives the text "null" until a title is set.
     */
    constructor(
        categoryId: String?
    ) : this(
        categoryId,
        null,
        null,
        null,
        null,
        true,
        false,
        null,
        null,
        null,
        null,
        false,
        false,
        false,
        null,
        null,
        false
    ) {
        this.categoryId = categoryId
        this.hasChildren = true
        this.children = java.util.ArrayList()
    }

    /**
     * Unlike the nine-argument form, this one never leaves children null: it always starts as an
     * empty list, whatever hasChildren says.
     */
    constructor(
        categoryId: String?,
        title: String?,
        classifiedCount: String?,
        hasChildren: Boolean
    ) : this(
        categoryId,
        title,
        null,
        null,
        classifiedCount,
        hasChildren,
        false,
        null,
        null,
        null,
        null,
        false,
        false,
        false,
        null,
        null,
        false
    ) {
        this.categoryId = categoryId
        this.title = title
        this.classifiedCount = classifiedCount
        this.hasChildren = hasChildren
        this.children = java.util.ArrayList()
    }

    // Exposed as hasChildren()/setHasChildren() instead of a property getter
    fun hasChildren(): Boolean {
        return hasChildren
    }

    fun setHasChildren(hasChildren: Boolean) {
        this.hasChildren = hasChildren
    }

    /**
     * Uses title.toString(), so a null title yields the four-letter text "null" wherever this
     * object is shown through toString.
     */
    override fun toString(): String {
        return this.title.toString()
    }
}
