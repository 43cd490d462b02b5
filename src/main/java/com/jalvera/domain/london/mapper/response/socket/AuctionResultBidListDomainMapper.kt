/*
 * Declares the singleton mapper from the remote auction result bid list model to its domain model;
 * the object adds no members of its own.
 */
package com.jalvera.domain.london.mapper.response.socket

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.socket.AuctionResultBidListRemoteDataModel
import com.jalvera.domain.london.model.response.socket.AuctionResultBidListDomainModel
import javax.inject.Singleton

@Singleton
object AuctionResultBidListDomainMapper :
    BaseDomainMapper<AuctionResultBidListRemoteDataModel, AuctionResultBidListDomainModel>
