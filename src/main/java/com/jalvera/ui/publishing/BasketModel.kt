/*
 * Holds the publishing basket as a map from product id to display object, so each product has at
 * most one entry. Adding an item with an existing product id replaces that entry, and removal is
 * by product id. The two getters turn the map's values into BasketItem and DopingProductItem
 * lists. Parcelize generates the parcel code for the two constructor properties.
 */
package com.jalvera.ui.publishing

import android.content.Context
import android.os.Parcelable

import com.google.common.base.Objects
import com.jalvera.api.Entity
import com.jalvera.base.Model
import com.jalvera.model.doping.entity.DopingProductItem
import com.jalvera.model.publishing.entity.BasketItem

import java.math.BigDecimal
import java.util.HashMap

import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketModel(
    var serviceSynchronized: Boolean? = false,
    var currentBasketItems: HashMap<Long?, BasketDisplayObject?> = HashMap()
) : Parcelable {

    /**
     * Has an empty body, so calling it changes nothing.
     */
    fun attach(context: Context, model: Model) {
    }

    /**
     * Builds the list in HashMap iteration order, not insertion order, and throws if any map value
     * is null.
     */
    val basketItems: List<BasketItem?>
        get() {
            val items: MutableList<BasketItem?> = ArrayList()
            for (basketItemEntry in currentBasketItems.entries) {
                items.add(basketItemEntry.value!!.basketItem)
            }
            return items
        }

    /**
     * Copies productId, quantity and packageType from each entry's BasketItem, and throws if an
     * entry or its BasketItem is null.
     */
    val dopingProductItems: List<DopingProductItem>
        get() {
            val items: MutableList<DopingProductItem> = ArrayList()
            for (basketItemEntry in currentBasketItems.entries) {
                items.add(
                    DopingProductItem(
                        productId = basketItemEntry.value!!.basketItem!!.productId,
                        quantity = basketItemEntry.value!!.basketItem!!.quantity,
                        packageType = basketItemEntry.value!!.basketItem!!.packageType
                    )
                )
            }
            return items
        }

    fun clear() {
        currentBasketItems.clear()
    }

    /**
     * Removes the entry under the item's product id; an id that is not in the map leaves the
     * basket unchanged.
     */
    fun removeItem(basketDisplayObject: BasketDisplayObject) {
        currentBasketItems.remove(basketDisplayObject.basketItem!!.productId)
    }

    fun removeItemByProductId(productId: Long) {
        currentBasketItems.remove(productId)
    }

    /**
     * Objects.equal is null-safe, and data class equality compares every constructor field. An
     * identical object returns early, while the same product with a changed quantity or price
     * overwrites the old entry.
     */
    fun addOrUpdateItem(basketDisplayObject: BasketDisplayObject) {
        if (Objects.equal(currentBasketItems[basketDisplayObject.basketItem!!.productId], basketDisplayObject)) return
        currentBasketItems[basketDisplayObject.basketItem!!.productId] = basketDisplayObject
    }

    /**
     * Only the constructor properties take part in equals and in parcelling.
     */
    @Parcelize
    data class BasketDisplayObject(
        var basketItem: BasketItem? = null,
        var title: String? = null,
        var subTitle: String? = null,
        var costAfterDiscount: BigDecimal? = null,
        var costBeforeDiscount: BigDecimal? = null,
        var currency: String? = null,
        var packageType: String? = null
    ) : Entity(), Parcelable

}
