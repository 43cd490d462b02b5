package com.jalvera.model.search.classified.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.api.EntityListContainer
import com.jalvera.model.base.client.entity.Paging
import com.jalvera.model.search.classified.detail.entity.MyClassified

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyClassifiedSearchResult(
    var paging: Paging<MyClassified>? = null,
    var activeClassifiedCount: Int = 0,
    var passiveClassifiedCount: Int = 0
) : Entity(), EntityListContainer {

    override fun getEntityList(): ImmutableList<out Entity>? {
        // Returns null when paging is unset. The active and passive counts are separate fields
        // and never come from this list.
        return paging?.getEntityList()
    }
}
