package com.jalvera.arch.data.source.remote.london

/**
 * A marker interface with no members; it declares no operations for implementers to provide.
 */
interface BidDetailDataSource
