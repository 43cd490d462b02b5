/*
 * Holds display-ready values for one classified listing; every field except alphaValueByLive and
 * isSuperCodeZero is nullable.
 */
package com.jalvera.data.provehicle.mapper

data class ClassifiedsItemDomainMapper(
    val imgUrl: String?,
    val brandImgUrl: String?,
    val color: String?,
    val year: String?,
    val price: String?,
    val superCode: Long?,
    val id: Long?,
    val title: String?,
    val alphaValueByLive: Float,
    val mileage: String?,
    val isSuperCodeZero: Boolean
)
