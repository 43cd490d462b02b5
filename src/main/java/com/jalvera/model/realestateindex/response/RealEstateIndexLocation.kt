/*
 * Mutable pair of a numeric id and a name for a location.
 */
package com.jalvera.model.realestateindex.response

data class RealEstateIndexLocation(
    var id: Long,
    var name: String
)
