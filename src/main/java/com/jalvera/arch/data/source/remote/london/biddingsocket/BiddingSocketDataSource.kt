/*
 * Declares an empty interface that BiddingSocketRemoteDataSource implements.
 */
package com.jalvera.arch.data.source.remote.london.biddingsocket

interface BiddingSocketDataSource
