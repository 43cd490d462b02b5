/*
 * Models a category node that Gson fills from JSON, with a classified count and a nested list of
 * child nodes of the same type. generateChildrenName flattens the names of the direct children
 * into one string, and the getter and setter expose the private child list.
 */
package com.jalvera.model.search.classified.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.ValidationUtilities
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTreeObject(
    @SerializedName("classifiedCount")
    var count: Int = 0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("children")
    private var categoryObjectList: List<CategoryTreeObject?>? = null

) : Parcelable, Cloneable {

    /**
     * Object.clone makes a shallow copy, so the clone shares the same child list.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any =
        super.clone()

    /**
     * Joins non-blank child names with ", ". The separator is added only after a name has already
     * been written, so blank children never yield a leading ", ".
     */
    fun generateChildrenName(): String {
        if (ValidationUtilities.q(categoryObjectList)) {
            return ""
        }
        val categorySb = StringBuilder()

        for (i in categoryObjectList!!.indices) {
            // A null child entry throws here.
            val category = categoryObjectList!![i]!!
            if (!ValidationUtilities.p(category.name)) {
                if (categorySb.isNotEmpty()) {
                    categorySb.append(", ")
                }
                categorySb.append(category.name)
            }
        }
        return categorySb.toString()
    }

    /**
     * Throws NullPointerException when no child list was deserialized or set.
     */
    fun getCategoryObjectList(): List<CategoryTreeObject?> = categoryObjectList!!

    fun setCategoryObjectList(categoryObjectList: List<CategoryTreeObject?>) {
        this.categoryObjectList = categoryObjectList
    }
}
