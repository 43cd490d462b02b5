/*
 * Carries search query parameters and a SearchMetaObject with store and request ids as one
 * Parcelable value; unlike RequestsItem, no field may be null.
 */
package com.jalvera.model.realestateoffice.entity

import android.os.Parcelable
import com.jalvera.model.search.classified.entity.SearchMetaObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveCustomerRequestModel(
    val queryParameters: Map<String, String>,
    val searchMetaObject: SearchMetaObject,
    val storeId: Long,
    val requestId: Long
) : Parcelable
