/*
 * Holds one category facet from a classified search as a Parcelable data class, with its count,
 * paging and URLs.
 */
package com.jalvera.model.search.classified.entity

import android.os.Parcelable
import com.jalvera.model.base.entity.Paging
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryFacet(

    var id: Int? = 0,

    var parentId: Int? = 0,

    var name: String? = null,

    var count: Int? = 0,

    var paging: Paging? = null,

    var iconUrl : String? = null,

    var canonicalUrl : String?

) : Parcelable
