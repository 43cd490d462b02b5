/*
 * Declares a singleton object with no members, so it holds no state here.
 */
package com.jalvera.domain.london.model.request.list

object AuctionListRequestType
