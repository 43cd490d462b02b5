/*
 * Pairs network extras with an ad unit id for a list item.
 */
package com.jalvera.model.search.classified.entity

import android.os.Bundle

data class NativeAdViewComplexListItemModel(
    val networkExtras: Bundle,
    val adUnitId: String
)
