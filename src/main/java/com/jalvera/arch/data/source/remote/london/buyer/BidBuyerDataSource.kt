/*
 * Declares a memberless interface that BidBuyerRemoteDataSource implements without overriding
 * anything.
 */
package com.jalvera.arch.data.source.remote.london.buyer

interface BidBuyerDataSource
