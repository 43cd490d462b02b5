/*
 * Turns ClassifiedsItem responses into display-ready ClassifiedsItemDomainMapper values, one item
 * at a time or a whole list.
 */
package com.jalvera.data.provehicle.mapper

import com.jalvera.data.provehicle.remote.response.ClassifiedsItem
import java.text.NumberFormat

/**
 * Null strings become empty strings and null numbers become 0. Price and mileage use the default
 * locale's digit grouping, so a price of 1250000 becomes "1,250,000 TL" under a US locale. A live
 * value that is false or null gives alpha 0.5.
 */
fun ClassifiedsItem.toDomainMapper(): ClassifiedsItemDomainMapper {
    return ClassifiedsItemDomainMapper(
        imgUrl = this.imgUrl.orEmpty(),
        brandImgUrl = this.brandImgUrl.orEmpty(),
        color = this.color.orEmpty(),
        year = "$year model",
        price = "${NumberFormat.getNumberInstance().format(this.price ?: 0)} TL",
        superCode = this.superCode ?: 0L,
        id = this.id ?: 0L,
        title = this.title.orEmpty(),
        alphaValueByLive = if (this.live == true) 1.0f else 0.5f,
        mileage = "${
            NumberFormat.getNumberInstance().format(this.mileage?.toInt() ?: 0)
        } km",
        isSuperCodeZero = (this.superCode ?: 0L) == 0L
    )
}

/**
 * Maps each item in order, and an empty list gives an empty list.
 */
fun List<ClassifiedsItem>.toDomainMappers(): List<ClassifiedsItemDomainMapper> {
    return map { it.toDomainMapper() }
}
