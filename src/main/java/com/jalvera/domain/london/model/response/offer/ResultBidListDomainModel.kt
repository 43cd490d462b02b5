/*
 * Describes a single bid as a data class with nullable fields. minPriceExceed is the exception: it
 * is mutable and never null.
 */
package com.jalvera.domain.london.model.response.offer

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * bidPrice, bidPriceFormatted and increaseAmount are all strings, while both date fields are Long
 * values.
 */
data class ResultBidListDomainModel(
    val id: Long?,
    val bidPrice: String?,
    val bidPriceFormatted: String?,
    val userId: Long?,
    val bidderToken: String?,
    val auctionId: Long?,
    val bidType: String?,
    val bidStatus: String?,
    val createdDate: Long?,
    val autoBidCreatedDate: Long?,
    var minPriceExceed:Boolean,
    val increaseAmount:String?
): BaseDomainModel()
