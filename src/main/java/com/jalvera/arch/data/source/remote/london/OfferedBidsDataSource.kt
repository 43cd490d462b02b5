/*
 * Declares an empty interface that OfferedBidsRemoteDataSource implements.
 */
package com.jalvera.arch.data.source.remote.london

interface OfferedBidsDataSource
