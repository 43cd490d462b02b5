/*
 * One decoded classified entry with all fields nullable; year and mileage are kept as strings,
 * price as Double.
 */
package com.jalvera.data.provehicle.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class ClassifiedsItem(
    val imgUrl: String?,
    val brandImgUrl: String?,
    val color: String?,
    val year: String?,
    val price: Double?,
    val superCode: Long?,
    val id: Long?,
    val title: String?,
    val live: Boolean?,
    val mileage: String?
)
