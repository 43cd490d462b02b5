/*
 * Holds one page of favorite classifieds plus a two-level category tree, and is parcelable through
 * the `Parcelize` annotation. Each list getter converts its stored list to a Guava ImmutableList
 * the first time it is read and writes the copy back into the field, so later reads return that
 * same object. `getEntityList` hands the classifieds to the `PagedResult` base class.
 */
package com.jalvera.model.classifiedmanagement.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.base.client.entity.PagedResult
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetFavoriteClassifiedsResult(
    private var classifieds: List<ClassifiedSummaryObject>? = null,
    private var categories: List<GetFavoriteClassifiedsResultCategories>? = null
) : PagedResult() {
    /**
     * Null stays null. An empty list becomes an empty ImmutableList.
     */
    fun getCategories(): ImmutableList<GetFavoriteClassifiedsResultCategories>? {
        if (categories == null) return null
        // Lazily replaces the list with an immutable copy
        if (categories !is ImmutableList) {
            synchronized(this) {
                // The check is repeated inside the lock because another thread may have swapped
                // the field while this one waited, and a second copy would be wasted.
                if (categories !is ImmutableList) {
                    // Guava's copyOf throws NullPointerException if the list holds a null element.
                    categories = ImmutableList.copyOf(categories!!)
                }
            }
        }
        return categories as ImmutableList<GetFavoriteClassifiedsResultCategories>?
    }

    fun getClassifieds(): ImmutableList<ClassifiedSummaryObject>? {
        if (classifieds == null) return null
        // Lazily replaces the list with an immutable copy
        if (classifieds !is ImmutableList) {
            synchronized(this) {
                if (classifieds !is ImmutableList) {
                    classifieds = ImmutableList.copyOf(classifieds!!)
                }
            }
        }
        return classifieds as ImmutableList<ClassifiedSummaryObject>?
    }

    override fun getEntityList(): ImmutableList<out Entity>? {
        // Returns null when the response has no classifieds, because getClassifieds
        // only returns null for a null list.
        return getClassifieds()
    }

    @Parcelize
    data class GetFavoriteClassifiedsResultCategories(
        var name: String? = null,
        var id: Long = 0L,
        private var categories: List<GetFavoriteClassifiedsResultCategoriesCategories>? = null
    ) : Entity() {
        /**
         * Same pattern one level down, but it locks on this category object, not on the outer
         * result.
         */
        fun getCategories(): ImmutableList<GetFavoriteClassifiedsResultCategoriesCategories>? {
            if (categories == null) return null
            // Lazily replaces the list with an immutable copy
            if (categories !is ImmutableList) {
                synchronized(this) {
                    if (categories !is ImmutableList) {
                        categories = ImmutableList.copyOf(categories!!)
                    }
                }
            }
            return categories as ImmutableList<GetFavoriteClassifiedsResultCategoriesCategories>?
        }

        /**
         * Leaf level of the tree. It holds no list, so there is nothing to copy.
         */
        @Parcelize
        data class GetFavoriteClassifiedsResultCategoriesCategories(
            var name: String? = null, var id: Long = 0L, var count: Int = 0
        ) : Entity()
    }
}
