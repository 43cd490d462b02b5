/*
 * Defines the closed set of row models the shopping list adapter renders: a banner, an
 * interested-brands section, a classifieds section and an all-shopping header. Each variant is a
 * plain class with hand-written equals, hashCode and toString that compare, hash and print every
 * constructor property, giving value semantics like a data class. Because the hierarchy is sealed,
 * a when over it, such as the adapter's bind, can list every variant without an else branch.
 */
package com.jalvera.arch.ui.shopping.fragment.detail.adapter.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.model.base.entity.CategoryObject
import com.jalvera.model.classifieds.entity.ClassifiedObjectsItem
import com.jalvera.model.shopping.entity.ShoppingElementType

@StabilityInferred(parameters = 1)
sealed class ShoppingElementEntity {
    /**
     * parameterMap is typed Map<Any, Any>, and the adapter hands it to its click callback as a
     * string map.
     */
    @StabilityInferred(parameters = 0)
    class Banner(
            val photoUrl: String,
            val searchUrl: String,
            val shoppingElementType: ShoppingElementType,
            val parameterMap: Map<Any, Any>
    ) : ShoppingElementEntity() {
        /**
         * Equality needs the same class and equal values for all four properties, so two banners
         * built from the same values are equal even as distinct objects.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Banner) return false
            if (photoUrl != other.photoUrl) return false
            if (searchUrl != other.searchUrl) return false
            if (shoppingElementType != other.shoppingElementType) return false
            if (parameterMap != other.parameterMap) return false
            return true
        }

        /**
         * Combines field hashes in declaration order with multiplier 31, e.g. hashes a, b, c, d
         * give ((a*31+b)*31+c)*31+d with Int overflow wrapping; it uses the same fields as equals,
         * so equal banners hash alike.
         */
        override fun hashCode(): Int {
            var result = photoUrl.hashCode()
            result = 31 * result + searchUrl.hashCode()
            result = 31 * result + shoppingElementType.hashCode()
            result = 31 * result + parameterMap.hashCode()
            return result
        }

        override fun toString(): String {
            return "Banner(photoUrl=$photoUrl, searchUrl=$searchUrl, shoppingElementType=$shoppingElementType, parameterMap=$parameterMap)"
        }

    }

    /**
     * brands is an untyped List<Any>?; the adapter keeps only its ShoppingBrand entries.
     */
    @StabilityInferred(parameters = 0)
    class InterestedBrands(
            val title: String,
            val enableAll: Boolean,
            val shoppingElementType: ShoppingElementType,
            val brands: List<Any>?
    ) : ShoppingElementEntity() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InterestedBrands) return false

            if (title != other.title) return false
            if (enableAll != other.enableAll) return false
            if (shoppingElementType != other.shoppingElementType) return false
            if (brands != other.brands) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + enableAll.hashCode()
            result = 31 * result + shoppingElementType.hashCode()
            // A null brands list contributes 0 rather than calling hashCode on null.
            result = 31 * result + (brands?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "InterestedBrands(title=$title, enableAll=$enableAll, shoppingElementType=$shoppingElementType, brands=$brands)"
        }


    }

    /**
     * classifieds may be null, and the adapter treats null differently from empty, showing the
     * empty state only for an empty list.
     */
    @StabilityInferred(parameters = 0)
    class Classifieds(
            val title: String,
            val enableAll: Boolean,
            val shoppingElementType: ShoppingElementType,
            val classifieds: List<ClassifiedObjectsItem>?,
            val parameterMap: Map<Any, Any>
    ) : ShoppingElementEntity() {
        /**
         * Lists compare by elements, so two sections holding equal items in the same order are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Classifieds) return false

            if (title != other.title) return false
            if (enableAll != other.enableAll) return false
            if (shoppingElementType != other.shoppingElementType) return false
            if (classifieds != other.classifieds) return false
            if (parameterMap != other.parameterMap) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + enableAll.hashCode()
            result = 31 * result + shoppingElementType.hashCode()
            result = 31 * result + (classifieds?.hashCode() ?: 0)
            result = 31 * result + parameterMap.hashCode()
            return result
        }

        override fun toString(): String {
            return "Classifieds(title=$title, enableAll=$enableAll, shoppingElementType=$shoppingElementType, classifieds=$classifieds, parameterMap=$parameterMap)"
        }

    }

    /**
     * The adapter's bind draws nothing for this variant; categoryObject may be null.
     */
    @StabilityInferred(parameters = 0)
    class AllShoppingHeader(
            val title: String,
            val description: String,
            val photoUrl: String,
            val shoppingElementType: ShoppingElementType,
            val categoryObject: CategoryObject?
    ) : ShoppingElementEntity() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AllShoppingHeader) return false

            if (title != other.title) return false
            if (description != other.description) return false
            if (photoUrl != other.photoUrl) return false
            if (shoppingElementType != other.shoppingElementType) return false
            if (categoryObject != other.categoryObject) return false

            return true
        }

        /**
         * A null categoryObject contributes 0, keeping hashCode consistent with equals.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + photoUrl.hashCode()
            result = 31 * result + shoppingElementType.hashCode()
            result = 31 * result + (categoryObject?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints every property in declaration order.
         */
        override fun toString(): String {
            return "AllShoppingHeader(title=$title, description=$description, photoUrl=$photoUrl, shoppingElementType=$shoppingElementType, categoryObject=$categoryObject)"
        }

    }
}
