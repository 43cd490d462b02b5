/*
 * Fetches nearby shopping elements for an optional location and converts the response into a flat
 * list of view entities for the element-list callback. Each element is mapped by its type into a
 * Banner, AllShoppingHeader, Classifieds or InterestedBrands entity, keeping the response's order.
 * Errors are forwarded unchanged.
 */
package com.jalvera.arch.domain.shopping.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.shopping.GetShoppingElementListUseCase
import com.jalvera.arch.ui.shopping.fragment.detail.adapter.entity.ShoppingElementEntity
import com.jalvera.model.shopping.entity.ShoppingElementType
import com.jalvera.model.shopping.response.ShoppingElementListResponse

/**
 * UseCase implementation to apply business logic to retrieve Shopping Element List response to View Model or any caller
 */
class GetShoppingElementListUseCaseImpl(private val mServicesDataSource: ServicesDataSource) : GetShoppingElementListUseCase {

    /**
     * Latitude and longitude are passed to fetchNearby as given, including null.
     */
    override fun getShoppingElementList(latitude: Double?, longitude: Double?, shoppingElementListCallback: GetShoppingElementListUseCase.ShoppingElementListCallback) {
        mServicesDataSource.fetchNearby(latitude, longitude, object : BaseCallback<ShoppingElementListResponse> {
            override fun onError(error: Error) {
                shoppingElementListCallback.onError(error)
            }

            // The list is always delivered on success. A null response or a null element list
            // yields an empty list, never onError.
            override fun onSuccess(response: ShoppingElementListResponse?) {
                val list = mutableListOf<Any?>()
                response?.shoppingElements?.let {
                    // Null elements are skipped, and so are types not matched below. For example,
                    // the elements BANNER, null, an unmatched type, NEAR_CLASSIFIEDS give a
                    // two-entry list: a Banner, then a Classifieds.
                    it.forEach { shoppingElement ->
                        shoppingElement?.let {
                            with(shoppingElement) {
                                when (shoppingElementType) {
                                    ShoppingElementType.BANNER -> {
                                        // parameterMap is copied into a new HashMap, and a null
                                        // map becomes an empty one, so the entity never holds a
                                        // null map or the response's own map instance.
                                        list.add(ShoppingElementEntity.Banner(imageUrl.toString(), searchUrl.toString(), shoppingElementType, HashMap<Any, Any>(parameterMap.orEmpty())))
                                    }
                                    ShoppingElementType.ALL_SHOPPING_CLASSIFIEDS -> {
                                        list.add(ShoppingElementEntity.AllShoppingHeader(title.toString(), description.toString(), photoUrl.toString(), shoppingElementType, categoryObject))
                                    }
                                    ShoppingElementType.NEAR_CLASSIFIEDS -> {
                                        // Near and interested classifieds both become Classifieds
                                        // entities that differ only by the shoppingElementType
                                        // kept inside. A null enableAll counts as false.
                                        list.add(ShoppingElementEntity.Classifieds(title.toString(), enableAll ?: false, shoppingElementType, classifieds, HashMap<Any, Any>(parameterMap.orEmpty())))
                                    }
                                    ShoppingElementType.INTERESTED_CLASSIFIEDS -> {
                                        list.add(ShoppingElementEntity.Classifieds(title.toString(), enableAll ?: false, shoppingElementType, classifieds, HashMap<Any, Any>(parameterMap.orEmpty())))
                                    }
                                    ShoppingElementType.INTERESTED_BRANDS -> {
                                        list.add(ShoppingElementEntity.InterestedBrands(title.toString(), enableAll ?: false, shoppingElementType, shoppingBrands))
                                    }
                                    else -> {
                                        //No action required
                                    }
                                }
                            }
                        }
                    }
                }
                shoppingElementListCallback.onElementListLoaded(list)
            }
        })
    }
}
