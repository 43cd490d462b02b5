package com.jalvera.arch.data.source.remote.london

/**
 * Declares no members; it only serves as a type.
 */
interface BidListDataSource
