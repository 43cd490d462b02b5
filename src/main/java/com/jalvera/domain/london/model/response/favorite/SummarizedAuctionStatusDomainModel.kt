/*
 * Carries one status summary entry, where count, label and type are all optional.
 */
package com.jalvera.domain.london.model.response.favorite

import com.jalvera.core.domain.model.BaseDomainModel

data class SummarizedAuctionStatusDomainModel(
  val count: Int?, val label: String?, val type: String?,
) : BaseDomainModel()
