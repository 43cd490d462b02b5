/*
 * Bundles a nullable favorite auction list with per-status summaries and a nullable
 * defaultExtendedTime, inheriting DateSensitiveDomainModel.
 */
package com.jalvera.domain.london.model.response.favorite

import com.jalvera.domain.london.model.response.DateSensitiveDomainModel

data class FavoriteListDomainModel(
  val favList: List<FavoriteAuctionDomainModel>?,
  val summarizedAuctionStatus: List<SummarizedAuctionStatusDomainModel>?,
  val defaultExtendedTime: Long?
) : DateSensitiveDomainModel()
